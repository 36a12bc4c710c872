// Stand-in for the Firebase Installations API type.
package t6;

/**
 * Declares no methods, unlike Firebase's installations API with getId and getToken.
 */
public interface FirebaseInstallationsApi {
}
