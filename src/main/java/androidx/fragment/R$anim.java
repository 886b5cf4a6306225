package androidx.fragment;

/**
 * Holds resource IDs for the fragment library's animations; the private constructor blocks
 * instantiation.
 */
public final class R$anim
{
    public static final int fragment_fast_out_extra_slow_in = 2130772030;
    
    private R$anim() {
    }
}
