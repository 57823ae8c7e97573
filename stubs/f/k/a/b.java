// Stand-in for an obfuscated touch-effects setup chain: only keeps what it is given.
package f.k.a;

import com.lky.toucheffectsmodule.types.TouchEffectsWholeType;

public class b {
    public TouchEffectsWholeType type;
    public String views;
    public TouchEffectsWholeType otherType;

    public static b b(TouchEffectsWholeType type) {
        b r = new b();
        r.type = type;
        return r;
    }

    public b a(String views) {
        this.views = views;
        return this;
    }

    public void a(TouchEffectsWholeType type) {
        otherType = type;
    }
}
