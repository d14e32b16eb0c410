package app.callbacks;

import java.util.function.DoubleUnaryOperator;

public final class GammaCurve implements DoubleUnaryOperator {

    public final double exponent;

    public GammaCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double applyAsDouble(double d) {
        // Negatives clamp to 0; exponent 2 maps 0.5 to 0.25.
        double value = d < 0.0 ? 0.0 : d;
        return Math.pow(value, this.exponent);
    }
}
