/*
 * Raises the input to a fixed exponent after clamping negatives to zero, so -3 gives 0, and 4 with
 * exponent 0.5 gives 2.
 */
package app.callbacks;

import java.util.function.DoubleUnaryOperator;

public final class GammaCurve implements DoubleUnaryOperator {

    public final double exponent;

    public GammaCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double applyAsDouble(double x) {
        double value = x < 0.0 ? 0.0 : x;
        return Math.pow(value, this.exponent);
    }
}
