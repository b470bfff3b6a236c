/*
 * Finds a certificate's trust root by calling the trust manager's own anchor-lookup method through
 * reflection. buildIfSupported looks that method up once on the manager's concrete class and
 * returns null when the class does not declare it, so callers must fall back to another index.
 * Otherwise each lookup invokes the method and unwraps the returned anchor into its trusted
 * certificate.
 */
package app.tls;

import com.squareup.okhttp.internal.tls.TrustRootIndex;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * TrustRootIndex that calls the trust manager's findTrustAnchorByIssuerAndSignature method by reflection.
 */
public final class ReflectiveTrustRootIndex implements TrustRootIndex {
    private final Method findAnchorMethod;
    private final X509TrustManager trustManager;

    public ReflectiveTrustRootIndex(final X509TrustManager trustManager, final Method findAnchorMethod) {
        this.findAnchorMethod = findAnchorMethod;
        this.trustManager = trustManager;
    }

    public static TrustRootIndex buildIfSupported(final X509TrustManager trustManager) {
        try {
            // getDeclaredMethod searches only the concrete class and not its superclasses, so a
            // method inherited from a parent class is not found and the result is null.
            final Method findAnchorMethod = trustManager.getClass().getDeclaredMethod(
                    "findTrustAnchorByIssuerAndSignature", X509Certificate.class);
            // Allows invoke to call the method even when it is not public.
            findAnchorMethod.setAccessible(true);
            return new ReflectiveTrustRootIndex(trustManager, findAnchorMethod);
        } catch (final NoSuchMethodException ignored) {
            // The trust manager does not declare the method.
            return null;
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(final X509Certificate cert) {
        X509Certificate root = null;
        try {
            // The reflective result is cast to TrustAnchor. A null anchor means no root was found,
            // and root stays null.
            final TrustAnchor anchor = (TrustAnchor) findAnchorMethod.invoke(trustManager, cert);
            if (anchor != null) {
                root = anchor.getTrustedCert();
            }
        } catch (final IllegalAccessException e) {
            // Access was granted by setAccessible in buildIfSupported, so this branch is treated
            // as unreachable.
            throw new AssertionError();
        } catch (final InvocationTargetException ignored) {
        }
        // An exception thrown inside the looked-up method arrives as InvocationTargetException and
        // is swallowed, so the result is null.
        return root;
    }
}
