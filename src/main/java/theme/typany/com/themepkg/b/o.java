/*
 * Update state: j's download and install, under the update label and intro.
 */
package theme.typany.com.themepkg.b;

import neon.technology.robot.typany.u8000000546.R;

/** The keyboard app is too old: a tap downloads the new APK, then opens the installer on it. */
public class o extends j {
    public o() {
        super(R.string.update, R.string.update_intro);
    }
}
