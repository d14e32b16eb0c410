package app.callbacks;

public final class GenericXyzSpace extends ColorSpace {
    /**
     * Every channel is limited to [-2, 2], and getMinValue and getMaxValue report these bounds for
     * any index.
     */
    private static final float CLAMP_MIN = -2.0F;
    private static final float CLAMP_MAX = 2.0F;

    public GenericXyzSpace() {
        super("Generic XYZ", ColorModels.XYZ, 14);
    }

    public static float clampChannel(float value) {
        return androidx.activity.s_2.u(value, CLAMP_MIN, CLAMP_MAX);
    }

    @Override
    public final float getMinValue(int i) {
        return CLAMP_MIN;
    }

    @Override
    public final float getMaxValue(int i) {
        return CLAMP_MAX;
    }

    @Override
    public final float[] clampChannels(float[] components) {
        // Writes into the caller's array and returns it, just as clampChannelsInPlace does.
        components[0] = clampChannel(components[0]);
        components[1] = clampChannel(components[1]);
        components[2] = clampChannel(components[2]);
        return components;
    }

    @Override
    public final float[] clampChannelsInPlace(float[] components) {
        components[0] = clampChannel(components[0]);
        components[1] = clampChannel(components[1]);
        components[2] = clampChannel(components[2]);
        return components;
    }

    @Override
    public final float clampBlue(float x, float y, float z) {
        // Only z is clamped and returned; x and y are ignored.
        return clampChannel(z);
    }

    // Packs the clamped first component into the high 32 bits and the second into the low 32 bits.
    @Override
    public final long packColor(float x, float y, float z) {
        float cx = clampChannel(x);
        float cy = clampChannel(y);
        // The mask stops a negative cy bit pattern from sign-extending over cx's high half; z is
        // not packed.
        return ((long) Float.floatToIntBits(cx) << 32) | ((long) Float.floatToIntBits(cy) & 0xffffffffL);
    }

    @Override
    public final long toColorSpaceLong(float r, float g, float b, float alpha, ColorSpace colorSpace) {
        yf.j_2.f(colorSpace, "colorSpace");
        // Alpha is passed on unclamped.
        return a7.r_2.c(clampChannel(r), clampChannel(g), clampChannel(b), alpha, colorSpace);
    }
}
