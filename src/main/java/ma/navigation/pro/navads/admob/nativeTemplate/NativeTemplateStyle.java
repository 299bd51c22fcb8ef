package ma.navigation.pro.navads.admob.nativeTemplate;

/**
 * Styling for a TemplateView. Only the defaults are used, so the style holds no settings.
 */
public class NativeTemplateStyle {

    public static class Builder {
        /**
         * Every call gives a new, empty style, since there is nothing to set.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
