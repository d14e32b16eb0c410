package d0;

import yf.Intrinsics;

public final class d_2 {
    /**
     * Returns the input unchanged unless it uses the matching model and its white point differs
     * from the target.
     */
    public static c_2 a(c_2 $this$adaptToWhitePoint) {
        w_2 targetWhitePoint = a7.t.J;
        a_2 adaptation = a_2.b;
        Intrinsics.checkNotNullParameter($this$adaptToWhitePoint, "<this>");
        long rgbModel = b_2.a;
        // The cast to u_2 happens only after the model check passes; any other model is returned
        // as passed in.
        if (b_2.a($this$adaptToWhitePoint.b, rgbModel)) {
            u_2 myWhitePoint = (u_2) $this$adaptToWhitePoint;
            // if white points are equal, the color space is returned unchanged
            if (!c(myWhitePoint.d, targetWhitePoint)) {
                float[] outXYZ = targetWhitePoint.a();
                float[] inXYZ = myWhitePoint.d.a();
                // create the adaptation matrix and apply it to the color space's RGB -> XYZ transform
                final float[] transform = e(b(adaptation.a, inXYZ, outXYZ), myWhitePoint.i);
                $this$adaptToWhitePoint = new u_2(myWhitePoint.a, myWhitePoint.h, targetWhitePoint, transform, myWhitePoint.k, myWhitePoint.m, myWhitePoint.e, myWhitePoint.f_3, myWhitePoint.g, -1);
            }
        }
        return $this$adaptToWhitePoint;
    }

    // Construct a chromatic adaptation transform matrix.
    public static final float[] b(final float[] matrix, final float[] srcWhitePoint, final float[] dstWhitePoint) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        // Transform source and target white points into cone space.
        float[] srcLms = srcWhitePoint; g(matrix, srcLms);
        float[] dstLms = dstWhitePoint; g(matrix, dstLms);
        // Scale chromatic adaptation gain.
        final float[] matrix_diag = {
                dstLms[0] / srcLms[0],
                dstLms[1] / srcLms[1],
                dstLms[2] / srcLms[2],
        };
        // return (matrix<sup>-1</sup> * matrix_diag * matrix)
        return e(d(matrix), f(matrix_diag, matrix));
    }

    public static final boolean c(w_2 a, w_2 b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        if (a == b) {
            return true;
        } else {
            // The comparison is strict, so a difference of exactly 0.001 counts as different. Both
            // fields must be within it: 0.3127 and 0.3130 differ by 0.0003, so they are equal.
            float epsilon = 0.001f;
            return Math.abs(a.a - b.a) < epsilon && Math.abs(a.b - b.b) < epsilon;
        }
    }

    // Inverse of a 3x3 matrix stored in column-major order.
    public static final float[] d(final float[] m) {
        Intrinsics.checkNotNullParameter(m, "m");
        float m00 = m[0];
        float m01 = m[3];
        float m02 = m[6];
        float m10 = m[1];
        float m11 = m[4];
        float m12 = m[7];
        float m20 = m[2];
        float m21 = m[5];
        float m22 = m[8];
        float c00 = m11 * m22 - m12 * m21;
        float c10 = m12 * m20 - m10 * m22;
        float c20 = m10 * m21 - m11 * m20;
        // A singular matrix gives det 0, and every entry becomes Infinity or NaN; there is no
        // guard.
        float det = m02 * c20 + (m01 * c10 + m00 * c00);
        float[] inverse = new float[m.length];
        inverse[0] = c00 / det;
        inverse[1] = c10 / det;
        inverse[2] = c20 / det;
        inverse[3] = (m02 * m21 - m01 * m22) / det;
        inverse[4] = (m22 * m00 - m02 * m20) / det;
        inverse[5] = (m20 * m01 - m21 * m00) / det;
        inverse[6] = (m01 * m12 - m02 * m11) / det;
        inverse[7] = (m02 * m10 - m12 * m00) / det;
        inverse[8] = (m00 * m11 - m01 * m10) / det;
        return inverse;
    }

    /**
     * Column-major product lhs * rhs. Each column of rhs is multiplied by lhs through h, i and j,
     * which give rows 0, 1 and 2.
     */
    public static final float[] e(final float[] lhs, final float[] rhs) {
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        Intrinsics.checkNotNullParameter(rhs, "rhs");
        return new float[] {h(lhs, rhs[0], rhs[1], rhs[2]), i(lhs, rhs[0], rhs[1], rhs[2]),
                j(lhs, rhs[0], rhs[1], rhs[2]), h(lhs, rhs[3], rhs[4], rhs[5]),
                i(lhs, rhs[3], rhs[4], rhs[5]), j(lhs, rhs[3], rhs[4],
                rhs[5]), h(lhs, rhs[6],
                rhs[7], rhs[8]), i(lhs, rhs[6], rhs[7], rhs[8]),
                j(lhs, rhs[6], rhs[7], rhs[8])};
    }

    /**
     * Equals diag(d) * rhs. Entry k is scaled by diag[k % 3], which scales each row of rhs.
     */
    public static final float[] f(final float[] diag, final float[] rhs) {
        Intrinsics.checkNotNullParameter(rhs, "rhs");
        return new float[] {diag[0] * rhs[0], diag[1] * rhs[1], diag[2] * rhs[2],
                diag[0] * rhs[3], diag[1] * rhs[4], diag[2] * rhs[5],
                diag[0] * rhs[6], diag[1] * rhs[7], diag[2] * rhs[8]};
    }

    public static final void g(float[] matrix, float[] value) {
        Intrinsics.checkNotNullParameter(matrix, "lhs");
        // Inputs are copied first so that writing value[0] does not change the rows computed after
        // it.
        float rhs0 = value[0];
        float rhs1 = value[1];
        float rhs2 = value[2];
        value[0] = (matrix[0] * rhs0) + (matrix[3] * rhs1) + (matrix[6] * rhs2);
        value[1] = (matrix[1] * rhs0) + (matrix[4] * rhs1) + (matrix[7] * rhs2);
        value[2] = (matrix[2] * rhs0) + (matrix[5] * rhs1) + (matrix[8] * rhs2);
    }

    public static final float h(float[] lhs, float x, float y, float z) {
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        return (lhs[0] * x) + (lhs[3] * y) + (lhs[6] * z);
    }

    public static final float i(float[] lhs, float x, float y, float z) {
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        return (lhs[1] * x) + (lhs[4] * y) + (lhs[7] * z);
    }

    public static final float j(float[] lhs, float x, float y, float z) {
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        return (lhs[2] * x) + (lhs[5] * y) + (lhs[8] * z);
    }
}
