/*
 * Apply state: a tap starts v.c()'s apply intent through a, which reports a missing handler.
 */
package theme.typany.com.themepkg.b;

import neon.technology.robot.typany.u8000000546.R;
import theme.typany.com.themepkg.Utils.v;

/** The keyboard app is ready: a tap applies the theme. */
public class c extends d {
    public c() {
        super(R.string.apply, R.string.apply_intro);
    }

    @Override
    void a(a button) {
        button.a(v.c());
    }
}
