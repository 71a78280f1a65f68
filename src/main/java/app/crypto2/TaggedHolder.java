/*
 * Keeps one object together with an int tag so that a single holder can serve several callback
 * interfaces, each method treating the stored object as the type it needs. a, apply and handle
 * cast the payload to zzvs, zzalz and zzbn, and toString casts it to String when kind is 4, so
 * calling a method whose cast doesn't match the stored object throws ClassCastException. apply
 * wraps the byte array of a zzp in a ByteArrayInputStream for the payload, and a passes a value
 * read from a zzuu argument on to the payload after a static zzakb call. handle ignores its
 * arguments and runs a long straight-line sequence of AND, OR, XOR and complement steps that read
 * and overwrite integer fields of the zzbn payload in place. Those fields double as scratch slots,
 * so moving a step past a later write to a field it reads changes what is left on the object.
 */
package app.crypto2;

import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzalz;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzbn;
import com.google.android.gms.internal.ads.zzp;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvs;

import java.io.ByteArrayInputStream;

import app.crypto.PairHandler;

/**
 * The constructors set both fields. Within this class kind is read only by toString, while the
 * type payload must have depends on which method is called, so whoever creates a holder must pair
 * the stored object with the methods that will be invoked on it.
 */
public final class TaggedHolder implements zzank, PairHandler, zzaoo {
    /**
     * Final reference fixed by the constructor and never reassigned here; handle does change the
     * fields of the object it points to.
     */
    public final Object payload;
    /**
     * Public and non-final, so outside code can change it after construction; toString checks it
     * on every call, and the value 4 makes toString return the payload itself.
     */
    public int kind;

    /**
     * Stores the tag and object as given, with no checks. A null subject is accepted here, but a
     * later call to a, apply or handle dereferences the cast payload and throws
     * NullPointerException, while toString with kind 4 returns null.
     */
    public TaggedHolder(final int cls, final Object subject) {
        this.kind = cls;
        this.payload = subject;
    }

    /**
     * Needs a zzuu argument and a zzvs payload. The value returned by the argument's G() goes
     * straight to the payload's c method, and nothing is returned.
     */
    @Override
    public final void a(Object p1) {
        // The argument is cast before zzakb.e() runs, so a wrong argument type throws
        // ClassCastException without that call being made; the payload cast and the G() read
        // follow it.
        zzuu ack = (zzuu) p1;
        zzakb.e();
        ((zzvs) this.payload).c(ack.G());
    }

    public TaggedHolder(final int cls, final Object subject, final int unused) {
        this.kind = cls;
        this.payload = subject;
    }

    /**
     * Needs a zzp argument and a zzalz payload. The response's b array is wrapped in a new
     * ByteArrayInputStream that starts at index 0 and spans the whole array, and whatever the
     * payload's a returns is passed back unchanged. A null b makes the ByteArrayInputStream
     * constructor throw NullPointerException before the payload is reached.
     */
    @Override
    public final Object apply(Object obj) {
        zzp response = ((zzp) obj);
        return ((zzalz) this.payload).a(new ByteArrayInputStream(response.b));
    }

    @Override
    public final String toString() {
        // Only kind 4 is special: the payload is cast to String and returned as is, so a
        // non-String payload throws ClassCastException and a null payload yields null. Every other
        // kind, including the 2 set by the zzbn constructor, falls back to Object's
        // class-name-and-hash text.
        switch (this.kind) {
            case 4:
                return (String) this.payload;
            default:
                return super.toString();
        }
    }

    /**
     * Fixes kind at 2 for a zzbn payload, the type handle casts to; handle itself never looks at
     * kind.
     */
    public TaggedHolder(zzbn subject) {
        this(2, (Object) subject);
    }


    /**
     * The whole pass runs in one call with no loops or branches, so every field write below
     * happens on every call that doesn't throw. Many fields are read early and overwritten later,
     * so a read sees a field's entry value only if it comes before that field's first write in
     * this sequence.
     */
    @Override // app.crypto.PairHandler
    public final void handle(byte[] key, byte[] value) {
        // Both arguments are unused; the state of the wrapped zzbn is mixed in place.
        zzbn subject = (zzbn) this.payload;
        // x ^ -1 is the bitwise complement ~x, so a & (b ^ -1) keeps the bits of a that are clear
        // in b; this idiom recurs throughout. For example, D1 = 5 and k2 = 3 give 6, and with k0 =
        // 15 the next line leaves 15 & ~6 = 9.
        subject.k2 = subject.D1 ^ subject.k2;
        subject.k2 = subject.k0 & ((subject.k2 ^ -1));
        // The next six statements form a chain in which each new value is XORed into the following
        // field, so the updated G0 depends on the entry values of U0, S0, i2, q0, D1, k2 and k0
        // together, and U1 in turn depends on G0.
        subject.S0 = subject.U0 ^ subject.S0;
        subject.i2 = subject.S0 ^ subject.i2;
        subject.q0 = subject.i2 ^ subject.q0;
        subject.k2 = subject.q0 ^ subject.k2;
        subject.G0 = subject.k2 ^ subject.G0;
        subject.U1 = subject.G0 ^ subject.U1;
        // k2 is reused as a scratch slot here; its previous value now survives only through G0 and
        // U1.
        subject.k2 = subject.U1 | subject.D;
        subject.q0 = subject.G0 ^ subject.L;
        subject.V1 = subject.q0 ^ subject.V1;
        subject.V1 = (subject.D ^ -1) & subject.V1;
        // With the next line this computes v & ~q0, because q0 ^ (q0 | v) clears exactly the bits
        // of q0. For example, q0 = 6 and v = 3 give 6 | 3 = 7 and 6 ^ 7 = 1, which equals 3 & ~6.
        // The third line then ORs in D.
        subject.i2 = subject.q0 | subject.v;
        subject.i2 = subject.q0 ^ subject.i2;
        subject.i2 = subject.D | subject.i2;
        // S0 keeps the bits of L that are clear in the new G0; for example, L = 12 and G0 = 10
        // give 12 & ~10 = 4. This S0 feeds D1, v1 and R below.
        subject.S0 = subject.L & ((subject.G0 ^ -1));
        subject.D1 = subject.S0 | subject.G0;
        subject.D1 = (subject.v ^ -1) & subject.D1;
        subject.D1 = subject.G0 ^ subject.D1;
        subject.v1 = subject.S0 ^ subject.v1;
        subject.i2 = subject.v1 ^ subject.i2;
        subject.v1 = subject.S0 | subject.v;
        subject.v1 = subject.G0 ^ subject.v1;
        subject.v1 = subject.D & subject.v1;
        subject.R = subject.S0 & ((subject.v ^ -1));
        subject.R = subject.q0 ^ subject.R;
        // q0 is overwritten only after its G0 ^ L value has been used by the V1, i2 and R steps
        // above.
        subject.q0 = subject.D | subject.R;
        subject.v1 = subject.R ^ subject.v1;
        subject.V1 = subject.R ^ subject.V1;
        subject.V1 = subject.f & ((subject.V1 ^ -1));
        subject.V1 = subject.i2 ^ subject.V1;
        // i2 must be taken from V1 before V1 is replaced by r1 | V1; swapping the two lines would
        // AND r1 with the already ORed value and change i2.
        subject.i2 = subject.r1 & subject.V1;
        subject.V1 = subject.r1 | subject.V1;
        subject.R = subject.L | subject.G0;
        subject.d = subject.D | subject.R;
        subject.d = subject.U1 ^ subject.d;
        subject.d = subject.f & ((subject.d ^ -1));
        subject.d = subject.v1 ^ subject.d;
        subject.v1 = subject.R ^ subject.v;
        subject.q0 = subject.v1 ^ subject.q0;
        subject.M0 = subject.R ^ subject.M0;
        subject.M0 = (subject.D ^ -1) & subject.M0;
        subject.R = subject.G0 & ((subject.L ^ -1));
        subject.v1 = subject.R & ((subject.v ^ -1));
        subject.v1 = subject.S0 ^ subject.v1;
        subject.k2 = subject.v1 ^ subject.k2;
        subject.k2 = subject.f & subject.k2;
        // R holds G0 & ~L at this point, so masking G0 by its complement leaves G0 & L. For
        // example, G0 = 12 and L = 10 first give R = 4 and then 12 & ~4 = 8, the same as 12 & 10.
        subject.R = subject.G0 & ((subject.R ^ -1));
        subject.R = subject.v | subject.R;
        subject.M0 = subject.R ^ subject.M0;
        subject.M0 = subject.f & subject.M0;
        subject.M0 = subject.q0 ^ subject.M0;
        subject.i2 = subject.M0 ^ subject.i2;
        // k0 is not written until much later in the pass, so this use and the other early uses of
        // k0 all see the value it held on entry.
        subject.i2 = subject.i2 ^ subject.k0;
        subject.V1 = subject.M0 ^ subject.V1;
        subject.e1 = subject.V1 ^ subject.e1;
        subject.V1 = subject.v | subject.G0;
        subject.V1 = subject.G0 ^ subject.V1;
        subject.V1 = subject.D | subject.V1;
        subject.V1 = subject.D1 ^ subject.V1;
        subject.k2 = subject.V1 ^ subject.k2;
        // V1 and k2 both come from the k2 just computed. V1 takes r1 & k2 first, and only then is
        // k2 widened to r1 | k2, so the two steps cannot be swapped.
        subject.V1 = subject.r1 & subject.k2;
        subject.V1 = subject.d ^ subject.V1;
        subject.T1 = subject.V1 ^ subject.T1;
        subject.k2 = subject.r1 | subject.k2;
        subject.k2 = subject.d ^ subject.k2;
        subject.I = subject.k2 ^ subject.I;
        // U0 has not been written yet in this pass, so this masks its entry value by the
        // complement of i.
        subject.U0 = subject.U0 & ((subject.i ^ -1));
        subject.U0 = subject.y1 ^ subject.U0;
        // y1 = a & G is reused by the j2, U0 and f0 steps and by a later recomputation of y1, all
        // before G itself is updated further down.
        subject.y1 = subject.a & subject.G;
        subject.j2 = subject.y1 ^ subject.j2;
        subject.O1 = subject.j2 ^ subject.O1;
        subject.O1 = subject.y & subject.O1;
        subject.O1 = subject.U0 ^ subject.O1;
        subject.O1 = subject.O1 & subject.k0;
        subject.U0 = subject.i & ((subject.y1 ^ -1));
        subject.U0 = subject.f0 ^ subject.U0;
        subject.f0 = subject.i & subject.y1;
        subject.f0 = subject.I0 ^ subject.f0;
        subject.f0 = subject.y & ((subject.f0 ^ -1));
        subject.f0 = subject.U0 ^ subject.f0;
        subject.O0 = subject.f0 ^ subject.O0;
        // P is updated from O0 and then used as the left operand four times in a row: X, d2 and y0
        // become P masked by the complements of their own previous values, and B0 becomes P & B0,
        // before each is combined further.
        subject.P = subject.O0 ^ subject.P;
        subject.X = subject.P & ((subject.X ^ -1));
        subject.X = subject.N0 ^ subject.X;
        subject.K = subject.X ^ subject.K;
        subject.B0 = subject.P & subject.B0;
        subject.B0 = subject.h2 ^ subject.B0;
        subject.b1 = subject.B0 ^ subject.b1;
        subject.d2 = subject.P & ((subject.d2 ^ -1));
        subject.d2 = subject.h0 ^ subject.d2;
        subject.o = subject.d2 ^ subject.o;
        subject.y0 = subject.P & ((subject.y0 ^ -1));
        subject.y0 = subject.M1 ^ subject.y0;
        subject.y0 = subject.y0 ^ subject.a;
        subject.y1 = subject.i & ((subject.y1 ^ -1));
        subject.y1 = subject.R1 ^ subject.y1;
        subject.y1 = subject.y & ((subject.y1 ^ -1));
        subject.y1 = subject.W1 ^ subject.y1;
        subject.O1 = subject.y1 ^ subject.O1;
        subject.F = subject.O1 ^ subject.F;
        // O1 becomes N ^ F, a value the following steps reuse until O1 is overwritten again.
        subject.O1 = subject.N ^ subject.F;
        subject.W1 = subject.V & ((subject.O1 ^ -1));
        // These two lines reduce to O1 & ~V, since XORing O1 with its own bits that are set in V
        // clears them.
        subject.R1 = subject.V & subject.O1;
        subject.R1 = subject.O1 ^ subject.R1;
        // (V & ~O1) ^ O1 equals V | O1 because the two operands share no set bits. For example, V
        // = 5 and O1 = 3 give 5 & ~3 = 4, and 4 ^ 3 = 7 = 5 | 3.
        subject.M1 = subject.V & ((subject.O1 ^ -1));
        subject.M1 = subject.O1 ^ subject.M1;
        // O1 reads M1 here, before M1 has d0 XORed into it on the next step.
        subject.O1 = subject.d0 & ((subject.M1 ^ -1));
        subject.M1 = subject.M1 ^ subject.d0;
        subject.d2 = subject.F & ((subject.N ^ -1));
        subject.m1 = subject.d2 ^ subject.m1;
        subject.h0 = subject.d0 & ((subject.m1 ^ -1));
        subject.B0 = subject.F & ((subject.d2 ^ -1));
        subject.h2 = subject.V & ((subject.B0 ^ -1));
        subject.h2 = subject.F ^ subject.h2;
        subject.B0 = subject.V & ((subject.B0 ^ -1));
        // X, N0 and O0 all start from the same V & ~F value and then diverge: N0 gets N and d0
        // folded in straight away, X later gets f0, and O0 later gets X.
        subject.X = subject.V & ((subject.F ^ -1));
        subject.N0 = subject.V & ((subject.F ^ -1));
        subject.N0 = subject.N ^ subject.N0;
        subject.N0 = subject.d0 | subject.N0;
        subject.O0 = subject.V & ((subject.F ^ -1));
        subject.f0 = subject.N & subject.F;
        subject.U0 = subject.f0 & ((subject.d0 ^ -1));
        subject.U0 = subject.W1 ^ subject.U0;
        subject.U0 = subject.l0 | subject.U0;
        subject.X = subject.f0 ^ subject.X;
        subject.I0 = subject.X & ((subject.d0 ^ -1));
        subject.I0 = subject.m1 ^ subject.I0;
        subject.I0 = subject.I0 & ((subject.l0 ^ -1));
        subject.X = subject.X & subject.d0;
        subject.X = subject.r0 ^ subject.X;
        subject.X = subject.X & ((subject.l0 ^ -1));
        subject.X = subject.h0 ^ subject.X;
        subject.X = subject.L0 & subject.X;
        subject.h0 = subject.V & subject.f0;
        subject.h0 = subject.N ^ subject.h0;
        // r0 and h0 both become h0 & d0 here. They diverge later, when r0 gets B0 XORed in and h0
        // gets a1.
        subject.r0 = subject.h0 & subject.d0;
        subject.h0 = subject.h0 & subject.d0;
        subject.f0 = subject.V & subject.f0;
        subject.m1 = subject.N & ((subject.F ^ -1));
        subject.j2 = subject.d0 & ((subject.m1 ^ -1));
        subject.j2 = subject.R1 ^ subject.j2;
        subject.U0 = subject.j2 ^ subject.U0;
        subject.j2 = subject.V & ((subject.m1 ^ -1));
        subject.j2 = subject.d2 ^ subject.j2;
        subject.O1 = subject.j2 ^ subject.O1;
        subject.g1 = subject.O1 ^ subject.g1;
        subject.X = subject.g1 ^ subject.X;
        // e0 accumulates X by XOR and keeps its entry contribution; it is read again further down,
        // together with s1 and C1.
        subject.e0 = subject.X ^ subject.e0;
        subject.m1 = subject.V & subject.m1;
        // X is reset to F | N, a fresh value that B0, a1, f0 and O0 are then combined with.
        subject.X = subject.F | subject.N;
        subject.B0 = subject.X ^ subject.B0;
        subject.N0 = subject.B0 ^ subject.N0;
        subject.N0 = subject.l0 | subject.N0;
        subject.N0 = subject.M1 ^ subject.N0;
        subject.r0 = subject.B0 ^ subject.r0;
        subject.B0 = subject.V & ((subject.X ^ -1));
        subject.B0 = subject.B0 & subject.d0;
        subject.B0 = subject.m1 ^ subject.B0;
        subject.I0 = subject.B0 ^ subject.I0;
        subject.I0 = subject.L0 & ((subject.I0 ^ -1));
        subject.I0 = subject.U0 ^ subject.I0;
        // I0 is finished here by XOR with i. The complement of y0 then masks it into U0, and the
        // finished I0 is reused much further down with y, d2 and Z1.
        subject.I0 = subject.I0 ^ subject.i;
        subject.U0 = subject.I0 & ((subject.y0 ^ -1));
        subject.a1 = subject.X ^ subject.a1;
        subject.h0 = subject.a1 ^ subject.h0;
        subject.a1 = subject.V & ((subject.X ^ -1));
        subject.a1 = subject.d2 ^ subject.a1;
        subject.f0 = subject.X ^ subject.f0;
        subject.f0 = subject.d0 & ((subject.f0 ^ -1));
        subject.f0 = subject.W1 ^ subject.f0;
        subject.O0 = subject.X ^ subject.O0;
        subject.X = subject.d0 & ((subject.O0 ^ -1));
        subject.X = subject.h2 ^ subject.X;
        subject.X = subject.l0 | subject.X;
        subject.X = subject.f0 ^ subject.X;
        subject.X = subject.L0 & subject.X;
        subject.O0 = subject.d0 & ((subject.O0 ^ -1));
        subject.O0 = subject.a1 ^ subject.O0;
        subject.O0 = subject.O0 & ((subject.l0 ^ -1));
        subject.O0 = subject.h0 ^ subject.O0;
        subject.O0 = subject.L0 & ((subject.O0 ^ -1));
        subject.O0 = subject.N0 ^ subject.O0;
        subject.k = subject.O0 ^ subject.k;
        subject.O0 = subject.d0 & subject.F;
        subject.O0 = subject.R1 ^ subject.O0;
        subject.O0 = subject.l0 | subject.O0;
        subject.O0 = subject.r0 ^ subject.O0;
        subject.X = subject.O0 ^ subject.X;
        subject.u1 = subject.X ^ subject.u1;
        // This block starts from a and J and produces j0, which the following steps repeatedly
        // combine with m0, D, N, b0, h, p and others.
        subject.J = subject.a | subject.J;
        subject.J = subject.a0 ^ subject.J;
        subject.o1 = subject.J ^ subject.o1;
        subject.j0 = subject.o1 ^ subject.j0;
        // (j0 | h) ^ h reduces to j0 & ~h, which is then masked by p and XORed with j0.
        subject.o1 = subject.j0 | subject.h;
        subject.o1 = subject.h ^ subject.o1;
        subject.o1 = subject.p & subject.o1;
        subject.o1 = subject.j0 ^ subject.o1;
        subject.J = subject.m0 & ((subject.j0 ^ -1));
        subject.J = subject.n ^ subject.J;
        subject.a0 = subject.D & ((subject.j0 ^ -1));
        subject.a0 = subject.m0 ^ subject.a0;
        subject.X = subject.b0 & subject.a0;
        subject.O0 = subject.b0 & ((subject.a0 ^ -1));
        subject.r0 = subject.m0 & ((subject.j0 ^ -1));
        subject.r0 = subject.r0 & ((subject.b0 ^ -1));
        subject.r0 = subject.h & ((subject.r0 ^ -1));
        subject.R1 = subject.N & ((subject.j0 ^ -1));
        subject.R1 = subject.R1 & ((subject.F ^ -1));
        subject.N0 = subject.j0 | subject.I1;
        subject.N0 = subject.w1 ^ subject.N0;
        subject.h0 = subject.n0 & ((subject.j0 ^ -1));
        subject.h0 = subject.H1 ^ subject.h0;
        subject.h0 = subject.p & ((subject.h0 ^ -1));
        subject.a1 = subject.n & ((subject.j0 ^ -1));
        subject.a1 = subject.L ^ subject.a1;
        subject.a1 = subject.b0 & ((subject.a1 ^ -1));
        subject.a1 = subject.J ^ subject.a1;
        subject.a1 = subject.h & subject.a1;
        subject.J = subject.j0 | subject.L;
        subject.J = subject.b ^ subject.J;
        subject.X = subject.J ^ subject.X;
        subject.J = subject.m0 & ((subject.j0 ^ -1));
        subject.J = subject.L ^ subject.J;
        subject.J = subject.b0 & ((subject.J ^ -1));
        subject.f0 = subject.N & ((subject.j0 ^ -1));
        subject.f0 = subject.n0 ^ subject.f0;
        subject.f0 = subject.f0 & subject.p;
        subject.f0 = subject.L1 ^ subject.f0;
        // n0 becomes j0 | w1. The same expression is computed again later for N0 and for O0, and
        // it has the same value each time because neither j0 nor w1 is reassigned in between.
        subject.n0 = subject.j0 | subject.w1;
        subject.n0 = subject.h ^ subject.n0;
        // h2 reads n0 before n0 is masked by the complement of p on the following step; reversing
        // them would feed the masked value into h2.
        subject.h2 = subject.p | subject.n0;
        subject.h2 = subject.L1 ^ subject.h2;
        subject.h2 = subject.h2 & ((subject.F ^ -1));
        subject.n0 = subject.n0 & ((subject.p ^ -1));
        subject.I1 = subject.I1 & ((subject.j0 ^ -1));
        subject.I1 = subject.N ^ subject.I1;
        subject.I1 = subject.p & ((subject.I1 ^ -1));
        subject.I1 = subject.N0 ^ subject.I1;
        subject.I1 = subject.F | subject.I1;
        subject.N0 = subject.j0 | subject.N1;
        subject.N0 = subject.m0 ^ subject.N0;
        subject.W1 = subject.L ^ subject.j0;
        subject.W = subject.j0 | subject.W;
        subject.W = subject.h ^ subject.W;
        subject.N1 = subject.j0 | subject.N1;
        subject.N1 = subject.n ^ subject.N1;
        subject.O0 = subject.N1 ^ subject.O0;
        subject.N1 = subject.L1 & ((subject.j0 ^ -1));
        subject.N1 = subject.L1 ^ subject.N1;
        subject.N1 = subject.N1 & ((subject.p ^ -1));
        subject.N1 = subject.F | subject.N1;
        subject.d2 = subject.D & ((subject.j0 ^ -1));
        subject.d2 = subject.B ^ subject.d2;
        subject.d2 = subject.b0 & ((subject.d2 ^ -1));
        subject.B = subject.D ^ subject.j0;
        subject.C0 = subject.B ^ subject.C0;
        subject.a1 = subject.C0 ^ subject.a1;
        subject.L1 = subject.j0 | subject.L1;
        subject.L1 = subject.v0 ^ subject.L1;
        subject.L1 = subject.F | subject.L1;
        subject.L1 = subject.W ^ subject.L1;
        subject.L1 = subject.x | subject.L1;
        subject.c1 = subject.c1 & ((subject.j0 ^ -1));
        subject.c1 = subject.L ^ subject.c1;
        subject.c1 = subject.b0 & ((subject.c1 ^ -1));
        subject.c1 = subject.W1 ^ subject.c1;
        subject.H1 = subject.H1 ^ subject.j0;
        subject.h0 = subject.H1 ^ subject.h0;
        subject.I1 = subject.h0 ^ subject.I1;
        subject.L1 = subject.I1 ^ subject.L1;
        subject.Y = subject.L1 ^ subject.Y;
        subject.L1 = subject.Y | subject.I;
        subject.I1 = subject.Y | subject.I;
        subject.h0 = subject.Y | subject.I;
        subject.H1 = subject.I & ((subject.Y ^ -1));
        subject.A0 = subject.A0 ^ subject.j0;
        subject.W1 = subject.b0 & subject.A0;
        subject.W1 = subject.N0 ^ subject.W1;
        subject.N0 = subject.h & ((subject.W1 ^ -1));
        subject.N0 = subject.W1 ^ subject.N0;
        subject.N0 = subject.N0 & ((subject.T ^ -1));
        subject.W1 = subject.b0 & subject.A0;
        subject.W1 = subject.B ^ subject.W1;
        subject.W1 = subject.h & subject.W1;
        subject.W1 = subject.c1 ^ subject.W1;
        subject.N0 = subject.W1 ^ subject.N0;
        subject.c = subject.N0 ^ subject.c;
        // A0 is widened by b0 only after the two W1 computations above have used its narrower
        // value.
        subject.A0 = subject.A0 | subject.b0;
        subject.A0 = subject.h & ((subject.A0 ^ -1));
        subject.N0 = subject.j0 | subject.w1;
        subject.N0 = subject.N0 & ((subject.F ^ -1));
        subject.N0 = subject.o1 ^ subject.N0;
        subject.N0 = subject.N0 & ((subject.x ^ -1));
        subject.o1 = subject.j0 | subject.m0;
        subject.o1 = subject.D ^ subject.o1;
        subject.J = subject.o1 ^ subject.J;
        subject.r0 = subject.J ^ subject.r0;
        subject.P0 = subject.o1 ^ subject.P0;
        subject.P0 = subject.h & ((subject.P0 ^ -1));
        subject.P0 = subject.O0 ^ subject.P0;
        // (j0 | w1) ^ w1 equals j0 & ~w1; for example, j0 = 6 and w1 = 3 give 7 ^ 3 = 4 = 6 & ~3.
        subject.O0 = subject.j0 | subject.w1;
        subject.O0 = subject.w1 ^ subject.O0;
        subject.R1 = subject.O0 ^ subject.R1;
        subject.R1 = subject.R1 | subject.x;
        subject.O0 = subject.j0 | subject.D;
        subject.O0 = subject.b0 & ((subject.O0 ^ -1));
        subject.O0 = subject.n ^ subject.O0;
        subject.O0 = subject.h & ((subject.O0 ^ -1));
        subject.O0 = subject.L ^ subject.O0;
        subject.O0 = subject.O0 | subject.T;
        subject.O0 = subject.a1 ^ subject.O0;
        // w accumulates O0 by XOR, and the updated w and o immediately give O0 = o & ~w and a1 = w
        // ^ o.
        subject.w = subject.O0 ^ subject.w;
        subject.O0 = subject.o & ((subject.w ^ -1));
        subject.a1 = subject.w ^ subject.o;
        subject.n = subject.b0 & ((subject.j0 ^ -1));
        subject.n = subject.a0 ^ subject.n;
        subject.A0 = subject.n ^ subject.A0;
        subject.A0 = subject.T | subject.A0;
        subject.A0 = subject.r0 ^ subject.A0;
        subject.e = subject.A0 ^ subject.e;
        subject.A0 = subject.e & ((subject.Y ^ -1));
        subject.r0 = subject.e & ((subject.I ^ -1));
        // n, a0 and o1 receive the same r0 & ~Y value. n is not touched again in this pass, so it
        // keeps that value, while a0 and o1 later get j2 and M1 XORed in.
        subject.n = subject.r0 & ((subject.Y ^ -1));
        subject.a0 = subject.r0 & ((subject.Y ^ -1));
        subject.o1 = subject.r0 & ((subject.Y ^ -1));
        // (Y | e) ^ e is Y & ~e; for example, Y = 12 and e = 10 give 14 ^ 10 = 4 = 12 & ~10.
        subject.J = subject.Y | subject.e;
        subject.J = subject.e ^ subject.J;
        subject.W1 = subject.I ^ subject.e;
        subject.c1 = subject.W1 & ((subject.Y ^ -1));
        subject.A0 = subject.W1 ^ subject.A0;
        subject.B = subject.W1 & ((subject.Y ^ -1));
        subject.W1 = subject.Y | subject.W1;
        subject.W1 = subject.I ^ subject.W1;
        subject.h0 = subject.e ^ subject.h0;
        subject.v0 = subject.Y | subject.e;
        subject.v0 = subject.r0 ^ subject.v0;
        subject.C0 = subject.e ^ subject.Y;
        subject.B0 = subject.e & ((subject.Y ^ -1));
        subject.m1 = subject.e & ((subject.Y ^ -1));
        subject.M1 = subject.I | subject.e;
        subject.H1 = subject.M1 ^ subject.H1;
        subject.g1 = subject.Y | subject.M1;
        subject.g1 = subject.r0 ^ subject.g1;
        subject.o1 = subject.M1 ^ subject.o1;
        subject.m1 = subject.M1 ^ subject.m1;
        // This r0 is read into L1 on the next step, before r0 is replaced by Y | M1.
        subject.r0 = subject.M1 & ((subject.e ^ -1));
        subject.L1 = subject.r0 ^ subject.L1;
        subject.r0 = subject.Y | subject.M1;
        subject.O1 = subject.Y | subject.e;
        subject.j2 = subject.I & ((subject.e ^ -1));
        subject.k2 = subject.j2 & ((subject.Y ^ -1));
        subject.k2 = subject.I ^ subject.k2;
        subject.B0 = subject.j2 ^ subject.B0;
        subject.d = subject.j2 & ((subject.Y ^ -1));
        subject.d = subject.M1 ^ subject.d;
        subject.B = subject.j2 ^ subject.B;
        // j2 first holds I & e. Masking e by the complement of that value then gives e & ~I; for
        // example, e = 12 and I = 10 give j2 = 8 and then 12 & ~8 = 4 = 12 & ~10.
        subject.j2 = subject.I & subject.e;
        subject.c1 = subject.j2 ^ subject.c1;
        subject.I1 = subject.j2 ^ subject.I1;
        subject.a0 = subject.j2 ^ subject.a0;
        subject.V1 = subject.Y | subject.j2;
        subject.V1 = subject.I ^ subject.V1;
        subject.j2 = subject.e & ((subject.j2 ^ -1));
        subject.D1 = subject.w1 & ((subject.j0 ^ -1));
        subject.D1 = subject.N ^ subject.D1;
        subject.h1 = subject.D1 ^ subject.h1;
        subject.h1 = subject.h1 & ((subject.F ^ -1));
        subject.h1 = subject.f0 ^ subject.h1;
        subject.h1 = subject.x | subject.h1;
        subject.n0 = subject.D1 ^ subject.n0;
        subject.h2 = subject.n0 ^ subject.h2;
        subject.R1 = subject.h2 ^ subject.R1;
        // s1 accumulates R1 by XOR, and its complement then masks e into R1 and e0 into h2.
        subject.s1 = subject.R1 ^ subject.s1;
        subject.R1 = subject.e & ((subject.s1 ^ -1));
        subject.h2 = subject.e0 & ((subject.s1 ^ -1));
        subject.b = subject.b & ((subject.j0 ^ -1));
        subject.b = subject.m0 ^ subject.b;
        subject.d2 = subject.b ^ subject.d2;
        subject.d2 = subject.h & subject.d2;
        subject.d2 = subject.X ^ subject.d2;
        subject.d2 = subject.T | subject.d2;
        subject.d2 = subject.P0 ^ subject.d2;
        // q has not been written yet at this point, so d2 is XORed with the entry value of q; q
        // itself is first rewritten later, from that same entry value masked by a.
        subject.d2 = subject.d2 ^ subject.q;
        // P0, X and b all read the finished d2 from the line above.
        subject.P0 = subject.y0 | subject.d2;
        subject.X = subject.d2 & ((subject.y0 ^ -1));
        subject.b = subject.I0 | subject.d2;
        // w1 is masked by the complements of j0 and p, XORed with j0 and ORed with F. The earlier
        // reads of w1, such as the j0 | w1 steps, are already done, so changing w1 here does not
        // affect them.
        subject.w1 = subject.w1 & ((subject.j0 ^ -1));
        subject.w1 = subject.w1 & ((subject.p ^ -1));
        subject.w1 = subject.j0 ^ subject.w1;
        subject.w1 = subject.F | subject.w1;
        subject.w1 = subject.Z0 ^ subject.w1;
        subject.N0 = subject.w1 ^ subject.N0;
        // G changes here, after its use in y1 = a & G near the start of the pass.
        subject.G = subject.N0 ^ subject.G;
        subject.N0 = subject.N & ((subject.j0 ^ -1));
        subject.N0 = subject.h ^ subject.N0;
        subject.N0 = subject.N0 & ((subject.p ^ -1));
        subject.N0 = subject.W ^ subject.N0;
        subject.N1 = subject.N0 ^ subject.N1;
        subject.h1 = subject.N1 ^ subject.h1;
        subject.c0 = subject.h1 ^ subject.c0;
        subject.h1 = subject.c0 | subject.i2;
        subject.Z1 = subject.Z1 & ((subject.a ^ -1));
        subject.Z1 = subject.r ^ subject.Z1;
        subject.Z1 = subject.k0 & subject.Z1;
        subject.Z1 = subject.o0 ^ subject.Z1;
        // j is updated from the Z1 chain, and the block below keeps combining j with E1, L0, l1,
        // b2 and D0.
        subject.j = subject.Z1 ^ subject.j;
        subject.Z1 = subject.S1 ^ subject.j;
        // j & ~E1 is computed four times in this block, for o0, N0 and twice for m0, because each
        // copy is reshaped before the next one is needed. r also reads o0 before o0 is replaced by
        // L0 & ~o0.
        subject.o0 = subject.j & ((subject.E1 ^ -1));
        subject.r = subject.L0 & subject.o0;
        subject.o0 = subject.L0 & ((subject.o0 ^ -1));
        subject.o0 = subject.b2 ^ subject.o0;
        subject.o0 = subject.i1 & subject.o0;
        subject.N1 = subject.j & ((subject.l1 ^ -1));
        subject.N1 = subject.E1 ^ subject.N1;
        subject.N1 = subject.L0 & subject.N1;
        subject.N0 = subject.j & ((subject.E1 ^ -1));
        subject.N0 = subject.l1 ^ subject.N0;
        subject.W = subject.L0 & subject.N0;
        subject.W = subject.Z1 ^ subject.W;
        subject.o0 = subject.W ^ subject.o0;
        subject.W = subject.L0 | subject.N0;
        subject.W = subject.i1 & subject.W;
        subject.Z1 = subject.j & subject.E1;
        subject.Z1 = subject.D0 ^ subject.Z1;
        // w1 and Z1 receive the same L0 & Z1 value; both read Z1's old value before Z1 is
        // overwritten.
        subject.w1 = subject.L0 & subject.Z1;
        subject.Z1 = subject.L0 & subject.Z1;
        subject.Z0 = subject.j & subject.E1;
        subject.Z0 = subject.l1 ^ subject.Z0;
        subject.Z0 = subject.L0 & ((subject.Z0 ^ -1));
        subject.m0 = subject.j & ((subject.E1 ^ -1));
        subject.m0 = subject.D0 ^ subject.m0;
        subject.Z1 = subject.m0 ^ subject.Z1;
        subject.Z1 = subject.i1 & ((subject.Z1 ^ -1));
        subject.m0 = subject.j & ((subject.E1 ^ -1));
        subject.m0 = subject.b2 ^ subject.m0;
        subject.m0 = subject.L0 & subject.m0;
        subject.m0 = subject.i1 & ((subject.m0 ^ -1));
        subject.D0 = subject.b2 ^ subject.j;
        subject.N1 = subject.D0 ^ subject.N1;
        subject.D0 = subject.D0 & ((subject.L0 ^ -1));
        subject.K0 = subject.j & ((subject.K0 ^ -1));
        subject.K0 = subject.b2 ^ subject.K0;
        subject.D0 = subject.K0 ^ subject.D0;
        subject.D0 = subject.i1 & subject.D0;
        subject.D0 = subject.N1 ^ subject.D0;
        subject.D0 = subject.l0 | subject.D0;
        subject.N1 = subject.E1 ^ subject.j;
        subject.N1 = subject.L0 & subject.N1;
        subject.N1 = subject.K0 ^ subject.N1;
        subject.K0 = subject.j & ((subject.s0 ^ -1));
        subject.r = subject.K0 ^ subject.r;
        subject.Z1 = subject.r ^ subject.Z1;
        subject.Z1 = subject.l0 & subject.Z1;
        subject.S1 = subject.j & ((subject.S1 ^ -1));
        subject.S1 = subject.s0 ^ subject.S1;
        subject.J1 = subject.S1 ^ subject.J1;
        subject.J1 = subject.i1 & ((subject.J1 ^ -1));
        subject.J1 = subject.l0 & ((subject.J1 ^ -1));
        subject.J1 = subject.o0 ^ subject.J1;
        subject.O = subject.J1 ^ subject.O;
        subject.w1 = subject.S1 ^ subject.w1;
        subject.w1 = subject.i1 & subject.w1;
        subject.w1 = subject.N1 ^ subject.w1;
        subject.w1 = subject.w1 & subject.l0;
        // (j & E1) ^ E1 keeps the bits of E1 that are clear in j, that is E1 & ~j.
        subject.N1 = subject.j & subject.E1;
        subject.N1 = subject.E1 ^ subject.N1;
        subject.N1 = subject.L0 & ((subject.N1 ^ -1));
        subject.N1 = subject.N0 ^ subject.N1;
        subject.m0 = subject.N1 ^ subject.m0;
        subject.w1 = subject.m0 ^ subject.w1;
        // E takes w1 by XOR, and the block that follows builds its results from E together with w,
        // o and i2.
        subject.E = subject.w1 ^ subject.E;
        // N1 = E & ~(E & ~w) reduces to E & w. For example, E = 12 and w = 10 give w1 = 4 and N1 =
        // 12 & ~4 = 8 = 12 & 10, before o is XORed in.
        subject.w1 = subject.E & ((subject.w ^ -1));
        subject.N1 = subject.E & ((subject.w1 ^ -1));
        subject.N1 = subject.N1 ^ subject.o;
        subject.N0 = subject.i2 | subject.E;
        subject.S1 = subject.c0 | subject.N0;
        subject.J1 = subject.E & ((subject.i2 ^ -1));
        subject.o0 = subject.E & ((subject.J1 ^ -1));
        subject.s0 = subject.o & ((subject.E ^ -1));
        subject.r = subject.E & subject.w;
        subject.s0 = subject.r ^ subject.s0;
        subject.K0 = subject.o & subject.r;
        subject.b2 = subject.i2 ^ subject.E;
        subject.n0 = subject.o & subject.E;
        subject.n0 = subject.w1 ^ subject.n0;
        subject.D1 = subject.o & subject.E;
        subject.D1 = subject.r ^ subject.D1;
        // r = w & ~E, so r | E on the next line equals w | E. K0 and M0 then use this r before it
        // is replaced by o & ~E.
        subject.r = subject.w & ((subject.E ^ -1));
        subject.f0 = subject.r | subject.E;
        subject.f0 = subject.f0 ^ subject.o;
        subject.K0 = subject.r ^ subject.K0;
        subject.M0 = subject.o & subject.E;
        subject.M0 = subject.r ^ subject.M0;
        subject.r = subject.o & ((subject.E ^ -1));
        subject.r = subject.w1 ^ subject.r;
        subject.q0 = subject.o & ((subject.E ^ -1));
        subject.R = subject.i2 & ((subject.E ^ -1));
        subject.v1 = subject.E | subject.R;
        // S0 = w ^ E is combined with o in three ways: (o & ~S0) ^ S0 gives o | S0 for U1, (o &
        // S0) ^ S0 gives S0 & ~o for J0, and E ^ (o & S0) gives Q1.
        subject.S0 = subject.w ^ subject.E;
        subject.U1 = subject.o & ((subject.S0 ^ -1));
        subject.U1 = subject.S0 ^ subject.U1;
        subject.J0 = subject.o & subject.S0;
        subject.J0 = subject.S0 ^ subject.J0;
        subject.q0 = subject.S0 ^ subject.q0;
        subject.Q1 = subject.o & subject.S0;
        subject.Q1 = subject.E ^ subject.Q1;
        subject.j1 = subject.o & subject.E;
        subject.j1 = subject.w ^ subject.j1;
        subject.x1 = subject.i2 & subject.E;
        subject.D0 = subject.m0 ^ subject.D0;
        // A accumulates D0 after D0 has taken m0; A is used again with F1 further down.
        subject.A = subject.D0 ^ subject.A;
        subject.H0 = subject.j & subject.H0;
        subject.H0 = subject.E1 ^ subject.H0;
        subject.Z0 = subject.H0 ^ subject.Z0;
        subject.W = subject.Z0 ^ subject.W;
        subject.Z1 = subject.W ^ subject.Z1;
        subject.m = subject.Z1 ^ subject.m;
        // R1 still holds e & ~s1 from the s1 step, so this masks m by the complement of that
        // value.
        subject.R1 = subject.m & ((subject.R1 ^ -1));
        // q is written here for the first time, from its entry value masked by a. It is then
        // combined with p0 and i and XORed into Y0, which in turn is XORed into Y1.
        subject.q = subject.q & subject.a;
        subject.q = subject.p0 ^ subject.q;
        subject.q = subject.i | subject.q;
        subject.Y0 = subject.q ^ subject.Y0;
        subject.Y0 = subject.Y0 & ((subject.k0 ^ -1));
        subject.Y0 = subject.y1 ^ subject.Y0;
        subject.Y1 = subject.Y0 ^ subject.Y1;
        // y1 and Y0 both receive t | (Y1 & ~f2); y1 must read Y0 before Y0 is overwritten, and
        // both end up with the same result.
        subject.Y0 = subject.Y1 & ((subject.f2 ^ -1));
        subject.y1 = subject.t | subject.Y0;
        subject.Y0 = subject.t | subject.Y0;
        subject.Q0 = subject.Y1 & subject.Q0;
        subject.Q0 = subject.l2 ^ subject.Q0;
        subject.Q0 = subject.x0 & ((subject.Q0 ^ -1));
        // e2 here, and W0, C, V0 and A1 below, are each set to Y1 masked by the complement of
        // their own entry value, so their old bits choose which bits of Y1 are cleared.
        subject.e2 = subject.Y1 & ((subject.e2 ^ -1));
        subject.e2 = subject.n2 ^ subject.e2;
        // n2 reduces to t & (Y1 | f2), since Y1 & ~f2 and f2 share no bits. For example, Y1 = 6
        // and f2 = 3 give 4 ^ 3 = 7 = 6 | 3.
        subject.n2 = subject.Y1 & ((subject.f2 ^ -1));
        subject.n2 = subject.f2 ^ subject.n2;
        subject.n2 = subject.t & subject.n2;
        subject.W0 = subject.Y1 & ((subject.W0 ^ -1));
        subject.W0 = subject.k1 ^ subject.W0;
        subject.W0 = subject.x0 & ((subject.W0 ^ -1));
        // Unlike the neighbouring steps, X1 is masked by the complement of Y1 rather than the
        // other way round.
        subject.X1 = subject.X1 & ((subject.Y1 ^ -1));
        subject.k1 = subject.Y1 & ((subject.t ^ -1));
        subject.l2 = subject.Y1 & subject.f2;
        subject.q = subject.Y1 & ((subject.z0 ^ -1));
        subject.q = subject.X0 ^ subject.q;
        subject.i = subject.Y1 & subject.a2;
        subject.i = subject.P1 ^ subject.i;
        subject.i = subject.x0 & ((subject.i ^ -1));
        subject.C = subject.Y1 & ((subject.C ^ -1));
        subject.C = subject.u0 ^ subject.C;
        subject.C = subject.x0 & ((subject.C ^ -1));
        subject.C = subject.e2 ^ subject.C;
        // (Y1 & f2) ^ f2 is f2 & ~Y1, and the next line removes the bits that are set in t.
        subject.e2 = subject.Y1 & subject.f2;
        subject.e2 = subject.f2 ^ subject.e2;
        subject.e2 = subject.e2 & ((subject.t ^ -1));
        subject.u0 = subject.g0 | subject.Y1;
        subject.u0 = subject.X0 ^ subject.u0;
        subject.i = subject.u0 ^ subject.i;
        subject.u0 = subject.Y1 & subject.X0;
        subject.u0 = subject.g2 ^ subject.u0;
        subject.u0 = subject.x0 & subject.u0;
        subject.u0 = subject.t1 ^ subject.u0;
        subject.u0 = subject.r1 & ((subject.u0 ^ -1));
        subject.u0 = subject.C ^ subject.u0;
        subject.U = subject.u0 ^ subject.U;
        subject.V0 = subject.Y1 & ((subject.V0 ^ -1));
        subject.V0 = subject.g0 ^ subject.V0;
        subject.V0 = subject.x0 & subject.V0;
        subject.V0 = subject.q ^ subject.V0;
        subject.A1 = subject.Y1 & ((subject.A1 ^ -1));
        subject.A1 = subject.g2 ^ subject.A1;
        subject.Q0 = subject.A1 ^ subject.Q0;
        subject.a2 = subject.Y1 & subject.a2;
        subject.a2 = subject.c2 ^ subject.a2;
        subject.a2 = subject.r1 & ((subject.a2 ^ -1));
        subject.a2 = subject.Q0 ^ subject.a2;
        // u accumulates a2 by XOR, and the updated u is combined with e, s1 and m to build A1, g2,
        // Q0, R1 and c2.
        subject.u = subject.a2 ^ subject.u;
        subject.a2 = subject.u | subject.e;
        subject.Q0 = subject.u & ((subject.s1 ^ -1));
        subject.c2 = subject.u ^ subject.e;
        subject.A1 = subject.c2 & ((subject.s1 ^ -1));
        subject.A1 = subject.u ^ subject.A1;
        subject.A1 = subject.m & ((subject.A1 ^ -1));
        subject.g2 = subject.c2 & ((subject.s1 ^ -1));
        subject.g2 = subject.a2 ^ subject.g2;
        subject.g2 = subject.m & ((subject.g2 ^ -1));
        subject.a2 = subject.c2 & ((subject.s1 ^ -1));
        subject.a2 = subject.e ^ subject.a2;
        subject.R1 = subject.a2 ^ subject.R1;
        subject.Q0 = subject.c2 ^ subject.Q0;
        subject.Q0 = subject.m & subject.Q0;
        subject.a2 = subject.s1 | subject.c2;
        subject.a2 = subject.u ^ subject.a2;
        subject.g2 = subject.a2 ^ subject.g2;
        // (s1 | c2) ^ c2 is s1 & ~c2. The next two lines split that value by m, with c2 taking the
        // bits inside m and a2 the bits outside, so c2 must be read from a2 before a2 is masked.
        subject.a2 = subject.s1 | subject.c2;
        subject.a2 = subject.c2 ^ subject.a2;
        subject.c2 = subject.a2 & subject.m;
        subject.a2 = subject.a2 & ((subject.m ^ -1));
        // q and Q0 are the two one-sided differences of e and u: q = e & ~u here and, a few steps
        // later, Q0 = u & ~e.
        subject.q = subject.e & ((subject.u ^ -1));
        subject.g0 = subject.s1 | subject.q;
        subject.u0 = subject.m & ((subject.q ^ -1));
        subject.c2 = subject.q ^ subject.c2;
        subject.c2 = subject.K | subject.c2;
        subject.C = subject.q & ((subject.s1 ^ -1));
        subject.t1 = subject.s1 | subject.u;
        subject.P1 = subject.e & subject.u;
        subject.t1 = subject.P1 ^ subject.t1;
        subject.Q0 = subject.t1 ^ subject.Q0;
        subject.c2 = subject.Q0 ^ subject.c2;
        subject.Q0 = subject.u & ((subject.e ^ -1));
        subject.t1 = subject.Q0 & ((subject.s1 ^ -1));
        subject.t1 = subject.q ^ subject.t1;
        subject.u0 = subject.t1 ^ subject.u0;
        subject.u0 = subject.K | subject.u0;
        subject.u0 = subject.g2 ^ subject.u0;
        // g2 keeps the bits of u1 that are clear in u0, then u0 keeps its own bits that are clear
        // in u1; g2 has to be computed before u0 changes.
        subject.g2 = subject.u1 & ((subject.u0 ^ -1));
        subject.u0 = subject.u0 & ((subject.u1 ^ -1));
        subject.t1 = subject.m & ((subject.Q0 ^ -1));
        subject.t1 = subject.C ^ subject.t1;
        subject.t1 = subject.t1 & ((subject.K ^ -1));
        subject.g0 = subject.Q0 ^ subject.g0;
        subject.A1 = subject.g0 ^ subject.A1;
        subject.t1 = subject.A1 ^ subject.t1;
        subject.A1 = subject.u1 | subject.t1;
        subject.A1 = subject.c2 ^ subject.A1;
        // l here, and b0 and l0 below, are accumulated by XOR into their own previous values.
        subject.l = subject.A1 ^ subject.l;
        subject.t1 = subject.t1 & subject.u1;
        subject.t1 = subject.c2 ^ subject.t1;
        subject.t1 = subject.t1 ^ subject.x0;
        subject.a2 = subject.Q0 ^ subject.a2;
        subject.a2 = subject.K | subject.a2;
        subject.a2 = subject.R1 ^ subject.a2;
        subject.u0 = subject.a2 ^ subject.u0;
        subject.b0 = subject.u0 ^ subject.b0;
        subject.g2 = subject.a2 ^ subject.g2;
        subject.l0 = subject.g2 ^ subject.l0;
        subject.X0 = subject.Y1 & ((subject.X0 ^ -1));
        subject.X0 = subject.E0 ^ subject.X0;
        subject.W0 = subject.X0 ^ subject.W0;
        subject.W0 = subject.r1 & ((subject.W0 ^ -1));
        subject.W0 = subject.V0 ^ subject.W0;
        // C1 accumulates W0. V0 and X0 then both hold C1 & ~s1, and E0 and X0 both take that value
        // ANDed with e0.
        subject.C1 = subject.W0 ^ subject.C1;
        subject.W0 = subject.C1 | subject.O0;
        subject.V0 = subject.C1 & ((subject.s1 ^ -1));
        subject.X0 = subject.C1 & ((subject.s1 ^ -1));
        subject.E0 = subject.X0 & subject.e0;
        subject.X0 = subject.X0 & subject.e0;
        subject.g2 = subject.e0 | subject.C1;
        subject.g2 = subject.g2 & ((subject.K ^ -1));
        // a2 = s1 | C1 feeds u0 = e0 & ~a2 before being narrowed to e0 & a2, so the two results
        // split e0 into disjoint parts.
        subject.a2 = subject.s1 | subject.C1;
        subject.u0 = subject.e0 & ((subject.a2 ^ -1));
        subject.a2 = subject.e0 & subject.a2;
        subject.z0 = subject.Y1 & subject.z0;
        subject.z0 = subject.d1 ^ subject.z0;
        subject.z0 = subject.x0 & ((subject.z0 ^ -1));
        subject.z0 = subject.X1 ^ subject.z0;
        subject.z0 = subject.r1 & ((subject.z0 ^ -1));
        subject.z0 = subject.i ^ subject.z0;
        // F1 accumulates z0, and the finished F1 is combined with c, A, I, b1 and k throughout the
        // next block.
        subject.F1 = subject.z0 ^ subject.F1;
        subject.z0 = subject.F1 & ((subject.c ^ -1));
        subject.z0 = subject.z0 & ((subject.T1 ^ -1));
        subject.i = subject.F1 | subject.A;
        // (c | i) ^ i reduces to c & ~i, and the next line keeps only the bits also set in I.
        subject.X1 = subject.c | subject.i;
        subject.X1 = subject.i ^ subject.X1;
        subject.X1 = subject.I & subject.X1;
        subject.d1 = subject.i & ((subject.c ^ -1));
        subject.d1 = subject.F1 ^ subject.d1;
        subject.R1 = subject.I & subject.d1;
        subject.d1 = subject.d1 & ((subject.I ^ -1));
        subject.Q0 = subject.i & ((subject.c ^ -1));
        subject.c2 = subject.i & ((subject.c ^ -1));
        subject.A1 = subject.i & ((subject.A ^ -1));
        subject.g0 = subject.c | subject.A1;
        subject.g0 = subject.F1 ^ subject.g0;
        subject.A1 = subject.c | subject.A1;
        subject.A1 = subject.A1 | subject.I;
        subject.C = subject.F1 & ((subject.A ^ -1));
        subject.q = subject.C & ((subject.c ^ -1));
        subject.q = subject.A ^ subject.q;
        subject.C = subject.C & ((subject.c ^ -1));
        subject.P1 = subject.F1 & ((subject.c ^ -1));
        // p0 = F1 ^ A is reused for Z1, c2, d1, C and i before p0 itself is replaced in the y
        // block.
        subject.p0 = subject.F1 ^ subject.A;
        subject.Z1 = subject.p0 & ((subject.c ^ -1));
        subject.W = subject.I | subject.Z1;
        subject.W = subject.g0 ^ subject.W;
        subject.Z1 = subject.Z1 & ((subject.I ^ -1));
        subject.Z1 = subject.q ^ subject.Z1;
        subject.c2 = subject.p0 ^ subject.c2;
        subject.c2 = subject.c2 & ((subject.I ^ -1));
        subject.c2 = subject.g0 ^ subject.c2;
        subject.c2 = subject.c2 | subject.b1;
        subject.d1 = subject.p0 ^ subject.d1;
        subject.C = subject.p0 ^ subject.C;
        subject.q = subject.I & subject.C;
        subject.q = subject.b1 | subject.q;
        subject.q = subject.W ^ subject.q;
        subject.C = subject.I & ((subject.C ^ -1));
        subject.C = subject.g0 ^ subject.C;
        subject.c2 = subject.C ^ subject.c2;
        subject.C = subject.F1 & ((subject.c ^ -1));
        subject.C = subject.F1 ^ subject.C;
        subject.g0 = subject.C & ((subject.I ^ -1));
        subject.X1 = subject.C ^ subject.X1;
        subject.W = subject.c | subject.F1;
        subject.W = subject.i ^ subject.W;
        subject.W = subject.W | subject.I;
        subject.W = subject.c ^ subject.W;
        subject.W = subject.b1 | subject.W;
        subject.W = subject.d1 ^ subject.W;
        // With d1 = F1 & A, the next line's A & ~d1 equals A & ~F1, the same value d1 is later set
        // to directly.
        subject.d1 = subject.F1 & subject.A;
        subject.i = subject.A & ((subject.d1 ^ -1));
        subject.i = subject.c | subject.i;
        subject.Z0 = subject.d1 ^ subject.c;
        subject.R1 = subject.Z0 ^ subject.R1;
        subject.R1 = subject.R1 & ((subject.b1 ^ -1));
        subject.g0 = subject.d1 ^ subject.g0;
        subject.g0 = subject.g0 & ((subject.b1 ^ -1));
        subject.d1 = subject.A & ((subject.F1 ^ -1));
        subject.H0 = subject.d1 & ((subject.I ^ -1));
        subject.H0 = subject.C ^ subject.H0;
        subject.H0 = subject.H0 & ((subject.b1 ^ -1));
        subject.H0 = subject.X1 ^ subject.H0;
        subject.H0 = subject.k & ((subject.H0 ^ -1));
        subject.X1 = subject.d1 & ((subject.c ^ -1));
        subject.A1 = subject.X1 ^ subject.A1;
        subject.A1 = subject.k & subject.A1;
        subject.A1 = subject.c2 ^ subject.A1;
        subject.T = subject.A1 ^ subject.T;
        subject.i = subject.d1 ^ subject.i;
        subject.i = subject.I & ((subject.i ^ -1));
        subject.i = subject.p0 ^ subject.i;
        subject.R1 = subject.i ^ subject.R1;
        subject.H0 = subject.R1 ^ subject.H0;
        // N takes H0 by XOR. H0, R1 and i are then rebuilt from N and l0 as N & l0, N & ~l0, and
        // (N & ~l0) ^ l0, which is N | l0.
        subject.N = subject.H0 ^ subject.N;
        subject.H0 = subject.N & subject.l0;
        subject.R1 = subject.N & ((subject.l0 ^ -1));
        subject.i = subject.N & ((subject.l0 ^ -1));
        subject.i = subject.l0 ^ subject.i;
        subject.Q0 = subject.d1 ^ subject.Q0;
        subject.Q0 = subject.Q0 & ((subject.I ^ -1));
        subject.Q0 = subject.Z0 ^ subject.Q0;
        subject.g0 = subject.Q0 ^ subject.g0;
        subject.g0 = subject.k & ((subject.g0 ^ -1));
        subject.g0 = subject.W ^ subject.g0;
        // H accumulates g0 by XOR.
        subject.H = subject.g0 ^ subject.H;
        subject.d1 = subject.d1 ^ subject.c;
        subject.d1 = subject.I & ((subject.d1 ^ -1));
        subject.d1 = subject.c ^ subject.d1;
        subject.d1 = subject.d1 | subject.b1;
        subject.d1 = subject.Z1 ^ subject.d1;
        subject.d1 = subject.k & subject.d1;
        subject.d1 = subject.q ^ subject.d1;
        // E1 is written here for the first time in the pass, so every use of E1 in the j block
        // above read its entry value.
        subject.E1 = subject.d1 ^ subject.E1;
        // a is rebuilt from its own value with f1, B1, k0 and t0 and XORed into z1; the block
        // after it derives many values from z1 together with Y1, f2, t and n1.
        subject.a = subject.f1 & ((subject.a ^ -1));
        subject.a = subject.B1 ^ subject.a;
        subject.a = subject.k0 & ((subject.a ^ -1));
        subject.a = subject.t0 ^ subject.a;
        subject.z1 = subject.a ^ subject.z1;
        subject.l2 = subject.z1 ^ subject.l2;
        subject.l2 = subject.l2 | subject.t;
        subject.a = subject.Y1 & subject.z1;
        subject.t0 = subject.f2 & subject.z1;
        // This is the first write to k0 in the pass. z1 & ~(f2 & z1) equals z1 & ~f2, the same
        // value W receives directly a little later; for example, z1 = 12 and f2 = 10 give t0 = 8
        // and 12 & ~8 = 4 = 12 & ~10.
        subject.k0 = subject.z1 & ((subject.t0 ^ -1));
        subject.B1 = subject.Y1 & ((subject.k0 ^ -1));
        subject.B1 = subject.k0 ^ subject.B1;
        subject.B1 = subject.B1 | subject.t;
        subject.k0 = subject.Y1 & ((subject.t0 ^ -1));
        subject.k0 = subject.t0 ^ subject.k0;
        subject.k0 = subject.k0 & ((subject.t ^ -1));
        subject.f1 = subject.t & ((subject.t0 ^ -1));
        subject.d1 = subject.Y1 & ((subject.t0 ^ -1));
        subject.q = subject.t & subject.t0;
        subject.Z1 = subject.Y1 & ((subject.t0 ^ -1));
        subject.g0 = subject.Y1 & subject.t0;
        subject.g0 = subject.z1 ^ subject.g0;
        subject.Y0 = subject.g0 ^ subject.Y0;
        subject.Y0 = subject.n1 & subject.Y0;
        subject.k0 = subject.g0 ^ subject.k0;
        subject.W = subject.z1 & ((subject.f2 ^ -1));
        subject.Q0 = subject.Y1 & subject.W;
        subject.Q0 = subject.W ^ subject.Q0;
        subject.f1 = subject.Q0 ^ subject.f1;
        subject.f1 = subject.n1 & ((subject.f1 ^ -1));
        subject.Q0 = subject.Q0 & ((subject.t ^ -1));
        subject.Z0 = subject.Y1 & subject.W;
        subject.Z0 = subject.f2 ^ subject.Z0;
        subject.y1 = subject.Z0 ^ subject.y1;
        subject.y1 = subject.n1 & ((subject.y1 ^ -1));
        subject.y1 = subject.Q0 ^ subject.y1;
        subject.y1 = subject.x0 & ((subject.y1 ^ -1));
        subject.a = subject.W ^ subject.a;
        subject.l2 = subject.a ^ subject.l2;
        subject.l2 = subject.n1 & ((subject.l2 ^ -1));
        subject.a = subject.Y1 & subject.W;
        subject.a = subject.t0 ^ subject.a;
        subject.q = subject.a ^ subject.q;
        subject.q = subject.n1 & ((subject.q ^ -1));
        subject.q = subject.k0 ^ subject.q;
        subject.k0 = subject.t & ((subject.a ^ -1));
        subject.k0 = subject.g0 ^ subject.k0;
        subject.l2 = subject.k0 ^ subject.l2;
        subject.l2 = subject.x0 & subject.l2;
        subject.k0 = subject.z1 & ((subject.t ^ -1));
        subject.g0 = subject.f2 ^ subject.z1;
        subject.t0 = subject.Y1 & ((subject.g0 ^ -1));
        subject.Q0 = subject.g0 ^ subject.Y1;
        subject.B1 = subject.Q0 ^ subject.B1;
        subject.Q0 = subject.Y1 & ((subject.g0 ^ -1));
        subject.Q0 = subject.W ^ subject.Q0;
        subject.Q0 = subject.Q0 ^ subject.t;
        subject.d1 = subject.g0 ^ subject.d1;
        subject.e2 = subject.d1 ^ subject.e2;
        subject.Y0 = subject.e2 ^ subject.Y0;
        subject.Y0 = subject.x0 & ((subject.Y0 ^ -1));
        subject.e2 = subject.t & ((subject.z1 ^ -1));
        subject.e2 = subject.a ^ subject.e2;
        subject.e2 = subject.n1 & subject.e2;
        subject.a = subject.z1 | subject.f2;
        subject.Z1 = subject.a ^ subject.Z1;
        subject.k0 = subject.Z1 ^ subject.k0;
        subject.e2 = subject.k0 ^ subject.e2;
        subject.l2 = subject.e2 ^ subject.l2;
        // y takes l2 by XOR; the reads of y near the top of the pass saw its entry value.
        subject.y = subject.l2 ^ subject.y;
        subject.l2 = subject.y & ((subject.I0 ^ -1));
        subject.l2 = subject.y ^ subject.l2;
        subject.l2 = subject.y0 | subject.l2;
        subject.e2 = subject.y ^ subject.c;
        subject.k0 = subject.F1 & subject.e2;
        subject.k0 = subject.c ^ subject.k0;
        subject.Z1 = subject.e2 ^ subject.F1;
        subject.d1 = subject.T1 | subject.e2;
        subject.g0 = subject.F1 & subject.e2;
        subject.W = subject.F1 & subject.y;
        subject.Z0 = subject.c | subject.y;
        subject.Z0 = subject.F1 & ((subject.Z0 ^ -1));
        subject.Z0 = subject.Z0 & ((subject.T1 ^ -1));
        subject.p0 = subject.y & subject.c;
        subject.A1 = subject.F1 & subject.p0;
        subject.A1 = subject.p0 ^ subject.A1;
        subject.d1 = subject.A1 ^ subject.d1;
        subject.d1 = subject.O & ((subject.d1 ^ -1));
        subject.d1 = subject.G | subject.d1;
        subject.A1 = subject.A1 & ((subject.T1 ^ -1));
        subject.c2 = subject.T1 | subject.p0;
        subject.c2 = subject.Z1 ^ subject.c2;
        subject.p0 = subject.p0 & ((subject.T1 ^ -1));
        subject.p0 = subject.k0 ^ subject.p0;
        subject.p0 = subject.O & ((subject.p0 ^ -1));
        // Z1 = y & ~d2 starts a block that combines y, d2, I0 and y0. y & ~I0 is computed for K1,
        // for T0 and, at the very end, for D0, and it has the same value each time because neither
        // y nor I0 changes in between.
        subject.Z1 = subject.y & ((subject.d2 ^ -1));
        subject.X1 = subject.Z1 ^ subject.I0;
        subject.X1 = subject.X1 & ((subject.y0 ^ -1));
        subject.C = subject.I0 | subject.Z1;
        subject.C = subject.Z1 ^ subject.C;
        subject.X1 = subject.C ^ subject.X1;
        subject.C = subject.Z1 & ((subject.I0 ^ -1));
        subject.D0 = subject.d2 | subject.Z1;
        subject.m0 = subject.D0 & ((subject.I0 ^ -1));
        // s = D0 ^ I0 stays untouched until the final step of the pass, where it is XORed into D0.
        subject.s = subject.D0 ^ subject.I0;
        subject.p1 = subject.y0 | subject.s;
        subject.p1 = subject.m0 ^ subject.p1;
        subject.p1 = subject.p1 & ((subject.G ^ -1));
        subject.D0 = subject.D0 & ((subject.I0 ^ -1));
        subject.K1 = subject.y & ((subject.I0 ^ -1));
        subject.R0 = subject.I0 | subject.y;
        subject.T0 = subject.y & ((subject.I0 ^ -1));
        subject.w0 = subject.c & ((subject.y ^ -1));
        subject.Z0 = subject.w0 ^ subject.Z0;
        subject.p0 = subject.Z0 ^ subject.p0;
        subject.p0 = subject.p0 & ((subject.G ^ -1));
        subject.Z0 = subject.F1 & subject.w0;
        subject.Z0 = subject.Z0 & ((subject.T1 ^ -1));
        subject.q1 = subject.T1 & subject.w0;
        // w0 held c & ~y, so c & ~w0 here equals c & y. For example, c = 12 and y = 10 give w0 = 4
        // first and then 12 & ~4 = 8 = 12 & 10.
        subject.w0 = subject.c & ((subject.w0 ^ -1));
        subject.g0 = subject.w0 ^ subject.g0;
        subject.z = subject.F1 & ((subject.w0 ^ -1));
        subject.z = subject.e2 ^ subject.z;
        subject.z = subject.T1 | subject.z;
        subject.W = subject.w0 ^ subject.W;
        subject.w0 = subject.F1 & ((subject.y ^ -1));
        subject.A1 = subject.w0 ^ subject.A1;
        subject.A1 = subject.O & ((subject.A1 ^ -1));
        subject.A1 = subject.c2 ^ subject.A1;
        subject.p0 = subject.A1 ^ subject.p0;
        // p0 takes t. The finished p0 and t1 then give A1 = p0 & ~t1, c2 = t1 & ~p0, w0 and p2 =
        // p0 & t1, and G1 = (p0 & ~t1) ^ t1, which is p0 | t1.
        subject.p0 = subject.p0 ^ subject.t;
        subject.A1 = subject.p0 & ((subject.t1 ^ -1));
        subject.c2 = subject.p0 & subject.t1;
        subject.c2 = subject.t1 ^ subject.c2;
        subject.w0 = subject.p0 & subject.t1;
        subject.G1 = subject.p0 & ((subject.t1 ^ -1));
        subject.G1 = subject.t1 ^ subject.G1;
        subject.p2 = subject.p0 & subject.t1;
        subject.F0 = subject.y ^ subject.d2;
        subject.T0 = subject.F0 ^ subject.T0;
        subject.o2 = subject.T0 & ((subject.y0 ^ -1));
        subject.o2 = subject.G | subject.o2;
        subject.F0 = subject.F0 ^ subject.I0;
        subject.X = subject.F0 ^ subject.X;
        subject.F0 = subject.d2 & ((subject.y ^ -1));
        subject.m2 = subject.I0 | subject.F0;
        subject.P0 = subject.m2 ^ subject.P0;
        subject.m2 = subject.P0 & ((subject.G ^ -1));
        subject.m2 = subject.P0 ^ subject.m2;
        subject.m2 = subject.i2 & ((subject.m2 ^ -1));
        subject.K1 = subject.F0 ^ subject.K1;
        subject.l2 = subject.K1 ^ subject.l2;
        subject.l2 = subject.G | subject.l2;
        subject.l2 = subject.X ^ subject.l2;
        subject.m2 = subject.l2 ^ subject.m2;
        // P is updated a second time in the pass, now from m2.
        subject.P = subject.m2 ^ subject.P;
        subject.K1 = subject.y0 & ((subject.K1 ^ -1));
        subject.K1 = subject.G | subject.K1;
        subject.D0 = subject.F0 ^ subject.D0;
        subject.m2 = subject.F0 ^ subject.I0;
        subject.m2 = subject.y0 & ((subject.m2 ^ -1));
        subject.m2 = subject.T0 ^ subject.m2;
        subject.K1 = subject.m2 ^ subject.K1;
        subject.C = subject.F0 ^ subject.C;
        subject.U0 = subject.C ^ subject.U0;
        subject.o2 = subject.U0 ^ subject.o2;
        subject.F0 = subject.d2 & ((subject.F0 ^ -1));
        subject.b = subject.F0 ^ subject.b;
        subject.b = subject.y0 & subject.b;
        subject.b = subject.m0 ^ subject.b;
        subject.p1 = subject.b ^ subject.p1;
        subject.p1 = subject.p1 & ((subject.i2 ^ -1));
        subject.p1 = subject.K1 ^ subject.p1;
        // Y1 is updated here from p1. Reads of Y1 before this step saw the value set by the
        // earlier Y0 XOR, and the reads after it see this new one.
        subject.Y1 = subject.p1 ^ subject.Y1;
        subject.p1 = subject.t1 & ((subject.Y1 ^ -1));
        subject.w0 = subject.p1 ^ subject.w0;
        // p1 is reused as Y1 ^ t1 with the new Y1, and b, m0 and U0 all start from p0 & p1.
        subject.p1 = subject.Y1 ^ subject.t1;
        subject.b = subject.p0 & subject.p1;
        subject.b = subject.Y1 ^ subject.b;
        subject.m0 = subject.p0 & subject.p1;
        subject.m0 = subject.t1 ^ subject.m0;
        subject.U0 = subject.p0 & subject.p1;
        subject.C = subject.H & ((subject.Y1 ^ -1));
        subject.m2 = subject.Y1 & subject.t1;
        subject.T0 = subject.p0 & ((subject.m2 ^ -1));
        subject.l2 = subject.t1 & ((subject.m2 ^ -1));
        subject.l2 = subject.p0 & ((subject.l2 ^ -1));
        subject.X = subject.H & subject.Y1;
        // P0 = Y1 | t1 drives i0, p2, g, q2, r2, T0, s2, t2 and u2 below.
        subject.P0 = subject.Y1 | subject.t1;
        subject.i0 = subject.p0 & subject.P0;
        subject.i0 = subject.p1 ^ subject.i0;
        subject.p2 = subject.P0 ^ subject.p2;
        subject.g = subject.p0 & ((subject.P0 ^ -1));
        subject.q2 = subject.p0 & subject.P0;
        subject.q2 = subject.t1 ^ subject.q2;
        subject.r2 = subject.P0 ^ subject.p0;
        subject.T0 = subject.P0 ^ subject.T0;
        subject.s2 = subject.P0 & ((subject.t1 ^ -1));
        subject.s2 = subject.p0 & ((subject.s2 ^ -1));
        subject.t2 = subject.p0 & ((subject.P0 ^ -1));
        subject.t2 = subject.Y1 ^ subject.t2;
        subject.u2 = subject.Y1 & ((subject.t1 ^ -1));
        subject.U0 = subject.u2 ^ subject.U0;
        subject.v2 = subject.p0 & subject.u2;
        subject.l2 = subject.u2 ^ subject.l2;
        subject.u2 = subject.p0 & subject.u2;
        subject.u2 = subject.P0 ^ subject.u2;
        subject.R0 = subject.F0 ^ subject.R0;
        subject.F0 = subject.R0 & ((subject.y0 ^ -1));
        subject.F0 = subject.D0 ^ subject.F0;
        subject.F0 = subject.G | subject.F0;
        subject.R0 = subject.R0 & ((subject.y0 ^ -1));
        subject.R0 = subject.I0 ^ subject.R0;
        subject.R0 = subject.G | subject.R0;
        subject.R0 = subject.X1 ^ subject.R0;
        subject.R0 = subject.i2 & subject.R0;
        subject.R0 = subject.o2 ^ subject.R0;
        // G0 is accumulated a second time in the pass, this time from R0.
        subject.G0 = subject.R0 ^ subject.G0;
        subject.R0 = subject.y & ((subject.c ^ -1));
        subject.o2 = subject.F1 & subject.R0;
        subject.o2 = subject.R0 ^ subject.o2;
        subject.X1 = subject.O & ((subject.o2 ^ -1));
        subject.D0 = subject.T1 | subject.R0;
        subject.D0 = subject.W ^ subject.D0;
        subject.D0 = subject.O & subject.D0;
        subject.D0 = subject.o2 ^ subject.D0;
        subject.D0 = subject.G | subject.D0;
        subject.o2 = subject.F1 & ((subject.R0 ^ -1));
        subject.W = subject.c | subject.R0;
        subject.w2 = subject.W ^ subject.F1;
        subject.Z0 = subject.w2 ^ subject.Z0;
        subject.Z0 = subject.O & subject.Z0;
        subject.o2 = subject.W ^ subject.o2;
        subject.o2 = subject.o2 & ((subject.T1 ^ -1));
        subject.o2 = subject.g0 ^ subject.o2;
        subject.z0 = subject.W ^ subject.z0;
        subject.W = subject.F1 & ((subject.R0 ^ -1));
        subject.W = subject.R0 ^ subject.W;
        subject.W = subject.W & subject.T1;
        subject.W = subject.e2 ^ subject.W;
        subject.X1 = subject.W ^ subject.X1;
        subject.D0 = subject.X1 ^ subject.D0;
        // p is written only here, so every earlier use of p in the pass saw its entry value. D0 is
        // then rebuilt after being folded into p, ending with s XORed in, and that last D0 is what
        // stays on the object.
        subject.p = subject.D0 ^ subject.p;
        subject.D0 = subject.y & ((subject.I0 ^ -1));
        subject.D0 = subject.Z1 ^ subject.D0;
        subject.D0 = subject.y0 | subject.D0;
        subject.D0 = subject.s ^ subject.D0;
    }
}
