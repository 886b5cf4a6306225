package com.welmerel.cartoon;

/**
 * XML resource IDs; file_paths entries set which directories a FileProvider may share, and
 * network_security_config sets the app's network rules.
 */
public final class R$xml {
  public static final int file_paths = 0x7f140001;

  public static final int file_paths_ad = 0x7f140002;

  public static final int network_security_config = 0x7f140003;

  private R$xml() {}
}
