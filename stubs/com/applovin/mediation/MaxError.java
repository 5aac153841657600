// Stand-in for the AppLovin MAX ad SDK (ad service, not rebuilt): a load or display error.
package com.applovin.mediation;

/**
 * Declares no getCode or getMessage, unlike the SDK's MaxError.
 */
public interface MaxError {
}
