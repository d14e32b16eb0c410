package d0;

import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import ja.c0_2;

import java.io.IOException;
import java.util.ArrayList;

// Several callbacks merged into one class; kind selects the behaviour.
public final class e_2 implements i_2, a6.w_2.a_2, ka.a_2.a_3, c8.f, ue.c_2, ue.b_2 {
    /**
     * Selects the branch: 2 and 3 in apply, 0 in accept; any other value takes the default
     * branches.
     */
    public final int kind;

    @Override
    public final double g(double d) {
        // The curve is applied to the magnitude, and copySign restores the sign, so g(-x) ==
        // -g(x). For example, 0.02 is below 0.04045 and maps linearly to about 0.00155.
        double $this$toLinearNonNegative = d < 0.0d ? -d : d;
        return Math.copySign($this$toLinearNonNegative >= 0.04045d
                        ? Math.pow(0.9478672985781991d * $this$toLinearNonNegative + 0.05213270142180095d, 2.4d)
                        : $this$toLinearNonNegative * 0.07739938080495357d,
                        d);
    }

    public e_2(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2: {
                Cursor cursor = (Cursor) obj;
                q5.b_2 ignored = a6.w_2.w;
                // Only the first row is read. An empty cursor also returns 0, so 0 cannot be told
                // apart from a stored value of 0.
                return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0);
            }
            case 3: {
                Cursor cursor = (Cursor) obj;
                q5.b_2 ignored = a6.w_2.w;
                return Boolean.valueOf(cursor.getCount() > 0);
            }
            default:
                return ze.b_2.r;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            default:
                a7.t.U("Fetched from cache");
        }
    }

    /**
     * All three properties are required, and unknown names are skipped. The error lists every
     * missing one, for example "Missing required properties: name frames".
     */
    @Override
    public Object b(JsonReader reader) throws IOException {
        ta.d_2 ignored = ka.a_2.a;
        reader.beginObject();
        String name = null;
        Integer importance = null;
        c0_2 frames = null;

        while (reader.hasNext()) {
            String name2 = reader.nextName();
            switch (name2) {
                case "name": {
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                }
                case "importance": {
                    importance = reader.nextInt();
                    break;
                }
                case "frames": {
                    ArrayList list = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(ka.a_2.a(reader));
                    }
                    reader.endArray();
                    frames = new c0_2(list);
                    break;
                }
                default: {
                    reader.skipValue();
                    break;
                }
            }
        }

        reader.endObject();
        String s = "";
        if (name == null) {
            s += " name";
        }
        if (importance == null) {
            s += " importance";
        }
        if (frames == null) {
            s = s + " frames";
        }
        if (!s.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + s);
        }
        return new ja.r_2(name, importance.intValue(), frames);
    }

    @Override
    public void c(Object obj) {
        a7.t.V("Starting InAppMessaging runtime with Installation ID " + obj);
    }
}
