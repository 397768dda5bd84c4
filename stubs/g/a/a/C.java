// Stand-in for an obfuscated name of BasePopup's animation helpers (served as
// io.github.razerdp:BasePopup, razerdp.util.animation): translation configs, t sliding in from
// the top, p sliding back out to it.
package g.a.a;

import razerdp.util.animation.TranslationConfig;

public final class C {
    public static final TranslationConfig t = TranslationConfig.FROM_TOP;
    public static final TranslationConfig p = TranslationConfig.TO_TOP;

    private C() {
    }
}
