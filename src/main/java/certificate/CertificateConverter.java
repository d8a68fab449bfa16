package certificate;

import java.security.cert.X509Certificate;

/**
 * Maps one X.509 certificate to another.
 */
public interface CertificateConverter {
	/**
	 * This signature sets no rule on null input or on returning the same instance.
	 */
	public X509Certificate convertCertificate(X509Certificate certificate);
}
