/*
 * Checks that the generated BuildConfig constants for one build agree with one another: aliases
 * match, URLs are https with a host, IDs are digits, and file paths embed the store or application
 * ID. The tests read only static fields and share no state. Each failure message carries the
 * offending value.
 */
package com.t2s;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class BuildConfigTest {

  /**
   * URI.create throws on malformed text, so a bad URL ends the test with an error rather than a
   * failed assertion. A relative path such as "/logo.png" has a null scheme and fails the first
   * check.
   */
  private static void assertHttps(String url) {
    URI uri = URI.create(url);
    assertEquals("https", uri.getScheme(), url);
    assertTrue(uri.getHost() != null && !uri.getHost().isEmpty(), url);
  }

  @Test
  void identifiesTheBuild() {
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.PACKAGE_NAME);
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.packageName);
    // Each link must end with "?id=" plus the application ID, e.g. "...?id=com.x.y" for the ID
    // "com.x.y".
    for (String store : new String[] {BuildConfig.ANDROID_PLAY_STORE_URL, BuildConfig.CUSTOMER_APP_ANDROID_PLAY_STORE_URL}) {
      assertHttps(store);
      assertTrue(store.endsWith("?id=" + BuildConfig.APPLICATION_ID), store);
    }
    assertTrue(BuildConfig.VERSION_CODE > 0);
    // Needs two or more dot-separated numbers: "2.1" passes, while "2" and "2.1-beta" fail.
    assertTrue(BuildConfig.VERSION_NAME.matches("\\d+(\\.\\d+)+"), BuildConfig.VERSION_NAME);
    // Only a "release" build may have DEBUG false; any other build type must have it true.
    assertEquals("release".equals(BuildConfig.BUILD_TYPE), !BuildConfig.DEBUG);
    assertEquals(BuildConfig.FLAVOR, BuildConfig.flavor);
    assertEquals(BuildConfig.FLAVOR, BuildConfig.type);
    assertTrue(BuildConfig.APP_TYPE.equalsIgnoreCase(BuildConfig.FLAVOR));
    assertEquals(BuildConfig.buildNo, BuildConfig.buildUniqueId);
  }

  @Test
  void reachesThisStoresBackEnd() {
    assertHttps(BuildConfig.BASE_URL);
    assertEquals(BuildConfig.clientId, BuildConfig.STORE_ID);
    for (String id : new String[] {BuildConfig.clientId, BuildConfig.appId, BuildConfig.PRODUCT_ID, BuildConfig.GDPR_PLATFORM_ID}) {
      assertTrue(id.matches("\\d+"), id);
    }
  }

  @Test
  void brandsTheApp() {
    assertTrue(!BuildConfig.APP_NAME.isBlank() && !BuildConfig.POWERED_BY_BRANDING.isBlank());
    assertTrue(BuildConfig.PRIMARY_APP_COLOR.matches("#[0-9A-Fa-f]{6}"), BuildConfig.PRIMARY_APP_COLOR);
    assertTrue(BuildConfig.SECONDARY_COLOR.matches("#[0-9A-Fa-f]{6}"), BuildConfig.SECONDARY_COLOR);
    assertTrue(BuildConfig.THEME.matches("light|dark"), BuildConfig.THEME);
    assertHttps(BuildConfig.logoUrl);
    // The slashes on both sides keep the ID from matching inside a longer path segment.
    assertTrue(BuildConfig.logoUrl.contains("/" + BuildConfig.clientId + "/"), BuildConfig.logoUrl);
    // splashImageUrl holds JSON array text; each entry needs a "size" such as "1080x1920" and an
    // https "url".
    JSONArray splash = new JSONArray(BuildConfig.splashImageUrl);
    assertTrue(splash.length() > 0);
    for (int i = 0; i < splash.length(); i++) {
      JSONObject image = splash.getJSONObject(i);
      assertTrue(image.getString("size").matches("\\d+x\\d+"), image.toString());
      assertHttps(image.getString("url"));
    }
  }

  @Test
  void releaseSettingsNameThisBuild() {
    assertEquals(BuildConfig.platform, BuildConfig.buildPlatform);
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.keyAliasName);
    assertTrue(BuildConfig.keystoreUrl.contains("/" + BuildConfig.STORE_ID + "/"), BuildConfig.keystoreUrl);
    assertTrue(BuildConfig.androidFirebaseKeyUrl.contains("/" + BuildConfig.APPLICATION_ID + "/"), BuildConfig.androidFirebaseKeyUrl);
    assertTrue(BuildConfig.firebaseInfoPlistUrl.contains("/" + BuildConfig.clientId + "/"), BuildConfig.firebaseInfoPlistUrl);
    for (String url : new String[] {BuildConfig.keystoreUrl, BuildConfig.androidFirebaseKeyUrl,
        BuildConfig.firebaseInfoPlistUrl, BuildConfig.appStoreKeyFileUrl, BuildConfig.playstoreFileUrl}) {
      assertHttps(url);
    }
    // For version "2.1.3", a branch such as "release/2.1.3" passes.
    assertTrue(BuildConfig.branch.endsWith(BuildConfig.VERSION_NAME), BuildConfig.branch);
    assertTrue(BuildConfig.androidBuildCode.matches("\\d+") && BuildConfig.iosBuildCode.matches("\\d+"));
    // The flag is held as text, so only lowercase "true" or "false" pass.
    assertTrue(BuildConfig.uploadToStore.matches("true|false"), BuildConfig.uploadToStore);
  }
}
