package androidx.fragment;

public final class R {
/**
 * Holds resource IDs for the fragment library's animations; the private constructor blocks
 * instantiation.
 */
public static final class anim
{
    public static final int fragment_fast_out_extra_slow_in = 2130837566;
    
    private anim() {
    }
}

public static final class id
{
    /**
     * These IDs are resource identifiers, used as view tag keys rather than raw numbers.
     */
    public static final int fragment_container_view_tag = 2131296460;
    public static final int special_effects_controller_view_tag = 2131296684;
    public static final int visible_removing_fragment_view_tag = 2131296964;
    
    private id() {
    }
}
}
