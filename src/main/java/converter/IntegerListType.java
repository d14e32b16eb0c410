package converter;

import java.util.ArrayList;

/**
 * Keeps ArrayList<Integer> in its generic superclass signature at runtime, for Gson.
 */
public final class IntegerListType extends com.google.gson.reflect.TypeToken<ArrayList<Integer>> {
}
