/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be matched to
 * candidate CAs by name. A match is then confirmed by verifying the certificate's signature with
 * each candidate's public key. The constructor builds the map once, and lookups only read it.
 */
package app.tls;

import com.squareup.okhttp.internal.tls.TrustRootIndex;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/**
 * Trust Root Index which groups the given CA certificates by their subject.
 */
public final class CertificateTrustRootIndex implements TrustRootIndex {
    /**
     * Insertion-ordered map from subject to the CAs with that subject. Duplicate subjects keep all
     * of their certificates, in input order.
     */
    private final Map<X500Principal, List<X509Certificate>> certificatesBySubject;

    public CertificateTrustRootIndex(X509Certificate... caCerts) {
        this.certificatesBySubject = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            List<X509Certificate> subjectCerts = certificatesBySubject.get(subject);
            if (subjectCerts == null) {
                subjectCerts = new ArrayList<>(1);
                certificatesBySubject.put(subject, subjectCerts);
            }
            subjectCerts.add(caCert);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(final X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        List<X509Certificate> subjectCaCerts = certificatesBySubject.get(issuer);

        // No CA has this certificate's issuer as its subject, so no signature check is tried.
        if (subjectCaCerts == null) {
            return null;
        }

        // Candidates are tried in insertion order, and the first whose key verifies the signature
        // is returned. Any exception from verify, such as a bad signature or an unsupported
        // algorithm, just moves on to the next candidate.
        for (X509Certificate caCert : subjectCaCerts) {
            PublicKey publicKey = caCert.getPublicKey();
            try {
                cert.verify(publicKey);
                return caCert;

            } catch (Exception ignored) {
            }
        }

        // Reached when the issuer name matched but no candidate's key verified the signature.
        return null;
    }
}
