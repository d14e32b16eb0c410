package app.callbacks;

public final class GammaCurve implements CurveFunction {

    public final double exponent;

    public GammaCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double evaluate(double d) {
        // Negatives clamp to 0; exponent 2 maps 0.5 to 0.25.
        double value = d < 0.0 ? 0.0 : d;
        return Math.pow(value, this.exponent);
    }
}
