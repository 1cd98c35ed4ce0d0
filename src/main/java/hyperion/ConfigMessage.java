/*
 * Holds two int settings, each paired with a bit in presenceBits that records whether it was set.
 * A single default instance is registered with the base class when the class loads. newBuilder and
 * dispatch both start from that shared instance.
 */
package hyperion;

public final class ConfigMessage extends GeneratedMessageBase {
  private static final ConfigMessage defaultInstance = new ConfigMessage();
  private int presenceBits;
  private int firstValue;
  private int secondValue;

  static {
    GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, defaultInstance);
  }

  public ConfigMessage() {
  }

  public static ConfigBuilder newBuilder() {
    return (ConfigBuilder) defaultInstance.createBuilder();
  }

  public final void setSecondValue(int value) {
    // Stores one less than the argument, so setSecondValue(3) keeps 2. It also sets bit 2 of
    // presenceBits.
    this.secondValue = value - 1;
    this.presenceBits |= 2;
  }


  public final void setFirstValue(int value) {
    // Stores one less than the argument and sets bit 1 of presenceBits, independent of the second
    // value's bit.
    this.firstValue = value - 1;
    this.presenceBits |= 1;
  }


  // Operation codes are 1-based; unsupported ones throw.
  @Override
  public final Object dispatch(int code) {
    // Shifting to zero-based means code 4 returns a new instance, 5 a builder and 6 the default
    // instance. Codes 2, 7 and 8, and any out-of-range code, reach throw null.
    switch (code - 1) {
      case 0:
        return (byte) 1;
      case 1:
      case 7:
        break;
      case 2:
        Object[] objects = {
          "", "", EnumVerifiers.firstValueVerifier, "", EnumVerifiers.secondValueVerifier
        };
        return new RawMessageInfo(ConfigMessage.defaultInstance, "", objects);
      case 3:
        return new ConfigMessage();
      case 4:
        return new ConfigBuilder(ConfigMessage.defaultInstance);
      case 5:
        return ConfigMessage.defaultInstance;
      case 6:
        break;
    }
    throw null;
  }

}
