// Stand-in for a Play services ads internal class (not served here): the int state the ads bit-mixing routines read and write.
package com.google.android.gms.internal.ads;

public class zzbn {
    public int A, B, C, D, E, F, G, H, I, J;
    public int K, L, M, N, O, P, Q, R, S, T;
    public int U, V, W, X, Y, Z, a, b, c, d;
    public int e, f, g, h, i, j, k, l, m, n;
    public int o, p, q, r, s, t, u, v, w, x;
    public int y, z, A0, A1, A2, B0, B1, B2, C0, C1;
    public int C2, D0, D1, D2, E0, E1, E2, F0, F1, F2;
    public int G0, G1, H0, H1, I0, I1, J0, J1, K0, K1;
    public int L0, L1, M0, M1, N0, N1, O0, O1, P0, P1;
    public int Q0, Q1, R0, R1, S0, S1, T0, T1, U0, U1;
    public int V0, V1, W0, W1, X0, X1, Y0, Y1, Z0, Z1;
    public int a0, a1, a2, b0, b1, b2, c0, c1, c2, d0;
    public int d1, d2, e0, e1, e2, f0, f1, f2, g0, g1;
    public int g2, h0, h1, h2, i0, i1, i2, j0, j1, j2;
    public int k0, k1, k2, l0, l1, l2, m0, m1, m2, n0;
    public int n1, n2, o0, o1, o2, p0, p1, p2, q0, q1;
    public int q2, r0, r1, r2, s0, s1, s2, t0, t1, t2;
    public int u0, u1, u2, v0, v1, v2, w0, w1, w2, x0;
    public int x1, x2, y0, y1, y2, z0, z1, z2;
}
