/*
 * Prints four labelled lines built by concatenating BuildConfig constants: build identity,
 * back-end endpoint and IDs, branding, then release settings. It takes no input and changes no
 * state.
 */
import com.t2s.BuildConfig;

// Reads the constants of each job from BuildConfig, as the app's other code would.
public class ShowBuildConfig {
  public static void main(String[] args) {
    // VERSION_CODE is a number joined into the text by concatenation, so it prints in decimal
    // beside the text fields.
    System.out.println("Build:    " + BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME
        + " (" + BuildConfig.VERSION_CODE + ", " + BuildConfig.BUILD_TYPE + ", " + BuildConfig.FLAVOR + ")");
    System.out.println("Back end: " + BuildConfig.BASE_URL + " store " + BuildConfig.STORE_ID
        + " app " + BuildConfig.appId + " product " + BuildConfig.PRODUCT_ID);
    System.out.println("Brand:    " + BuildConfig.APP_NAME + " " + BuildConfig.PRIMARY_APP_COLOR + "/"
        + BuildConfig.SECONDARY_COLOR + " " + BuildConfig.THEME + " logo " + BuildConfig.logoUrl);
    // uploadToStore prints as its raw text, which the test limits to "true" or "false".
    System.out.println("Release:  " + BuildConfig.platform + " " + BuildConfig.option + " branch "
        + BuildConfig.branch + " upload " + BuildConfig.uploadToStore + " keystore " + BuildConfig.keystoreUrl);
  }
}
