/*
 * Holds two integer identifiers, one a compile-time constant and one set in a static initializer.
 */
package app.resources8;

public final class ConfigResources {

    public static final int network_security_config = 2132148226;

    public static final int remote_config_promote_trial;

    static {
        remote_config_promote_trial = 2132148230;
    }

}
