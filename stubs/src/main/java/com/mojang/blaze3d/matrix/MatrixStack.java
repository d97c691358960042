// Stand-in for Minecraft 1.16.5, not the game.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

// A stack of 4x4 matrices, row by row; each change multiplies the top one on the right.
public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new Entry(new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}));
    }

    public void func_227860_a_() { // push
        stack.push(new Entry(stack.peek().matrix.clone()));
    }

    public void func_227865_b_() { // pop
        stack.pop();
    }

    public Entry func_227866_c_() { // getLast
        return stack.peek();
    }

    public void func_227861_a_(double x, double y, double z) { // translate
        multiply(new double[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    public void func_227862_a_(float x, float y, float z) { // scale
        multiply(new double[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void func_227863_a_(Quaternion q) { // rotate
        double x = q.x, y = q.y, z = q.z, w = q.w;
        multiply(new double[] {
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
    }

    private void multiply(double[] b) {
        double[] a = stack.peek().matrix;
        double[] product = new double[16];
        for (int i = 0; i < 16; i++) {
            for (int k = 0; k < 4; k++) {
                product[i] += a[i / 4 * 4 + k] * b[k * 4 + i % 4];
            }
        }
        System.arraycopy(product, 0, a, 0, 16);
    }

    /**
     * An Entry here holds only a row-major double position matrix. The game's Entry keeps a float
     * Matrix4f plus a separate normal matrix.
     */
    public static class Entry {
        public final double[] matrix;

        Entry(double[] matrix) {
            this.matrix = matrix;
        }
    }
}
