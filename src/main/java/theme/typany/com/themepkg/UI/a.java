package theme.typany.com.themepkg.UI;

import android.text.method.LinkMovementMethod;

/** Lets the spans of a text view be tapped. */
public class a extends LinkMovementMethod {
}
