/*
 * Implements the unit, int and long draws of RandomGenerator by delegating to the java.util.Random
 * that subclasses return from getRandom.
 */
package app.random;

import java.util.Random;

public abstract class RandomNumberSource extends RandomGenerator {

  @Override
  public double nextUnit() {
    return getRandom().nextDouble();
  }

  @Override
  public int nextInt() {
    return getRandom().nextInt();
  }

  @Override
  public long nextLong() {
    return getRandom().nextLong();
  }

  public abstract Random getRandom();
}
