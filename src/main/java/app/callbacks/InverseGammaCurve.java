/*
 * Raises the input, with negatives clamped to zero, to 1/exponent, which reverses a power curve of
 * the same exponent: 4 with exponent 2 gives 2.
 */
package app.callbacks;

import java.util.function.DoubleUnaryOperator;

public final class InverseGammaCurve implements DoubleUnaryOperator {

    public final double exponent;

    @Override
    public final double applyAsDouble(double x) {
        double value = x < 0.0 ? 0.0 : x;
        return Math.pow(value, 1.0 / this.exponent);
    }

    public InverseGammaCurve(double exponent) {
        this.exponent = exponent;
    }
}
