// Stand-in for an obfuscated name of BasePopup's animation helpers (served as
// io.github.razerdp:BasePopup): AnimationHelper. a() starts an animation builder; on it a(config)
// adds a translation, a() builds the show animation and b() the dismiss one.
package g.a.a;

import android.view.animation.Animation;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public final class e_2 {
    private e_2() {
    }

    public static Builder a() {
        return new Builder(AnimationHelper.asAnimation());
    }

    public static final class Builder {
        private final AnimationHelper.AnimationBuilder builder;

        Builder(AnimationHelper.AnimationBuilder builder) {
            this.builder = builder;
        }

        public Builder a(TranslationConfig config) {
            builder.withTranslation(config);
            return this;
        }

        public Animation a() {
            return builder.toShow();
        }

        public Animation b() {
            return builder.toDismiss();
        }
    }
}
