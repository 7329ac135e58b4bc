package theme.typany.com.themepkg.UI;

/** The more-themes list's header, which the screen does not use. */
public class b {
}
