/*
 * A node that keeps an interaction source, an enabled flag, an elevation and a border. Its F0 and
 * M callbacks both pass this node and a lambda chosen by kind to J0.q_2.p.
 */
package app.compose;

public final class ScrollableNode extends J0.p_2 implements J0.m_2, J0.t0_2 {
    /**
     * This field is not assigned anywhere in this class, so it stays null until something outside
     * sets it.
     */
    public U.w_2 state;
    public final int kind;
    public final B.k interactionSource;
    public final boolean enabled;
    public final float elevation;
    public final r0.r_2 border;

    public ScrollableNode(B.k interactionSource, boolean enabled, float elevation, r0.r_2 border, int kind) {
        super();
        this.kind = kind;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.elevation = elevation;
        this.border = border;
    }

    @Override
    public final void F0() {
        // Kind 0 uses Q.z0_2, and every other kind, negative values included, uses V.q_2. M
        // repeats this dispatch exactly.
        switch (this.kind) {
            case 0:
                J0.q_2.p(this, new Q.z0_2(this, 1));
                break;
            default:
                J0.q_2.p(this, new V.q_2(this, 1));
                break;
        }
        return;
    }

    @Override
    public final void M() {
        switch (this.kind) {
            case 0:
                J0.q_2.p(this, new Q.z0_2(this, 1));
                break;
            default:
                J0.q_2.p(this, new V.q_2(this, 1));
                break;
        }
        return;
    }
}
