/*
 * Holds one constant, MD5, paired with the Java MAC algorithm name HmacMD5.
 */
package app.streaming.crypto;

public enum HmacAlgorithm {
  MD5("HmacMD5");

  private final String algorithm;

  HmacAlgorithm(String algorithm) {
    this.algorithm = algorithm;
  }
}
