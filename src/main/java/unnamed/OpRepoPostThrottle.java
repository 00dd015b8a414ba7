package unnamed;

import java.util.LinkedHashMap;

/**
 * Checks per-key timestamps against the configured post-create delay and retry window.
 */
public final class OpRepoPostThrottle {
  /** Provides the config values for the delay checks. */
  public final ConfigProvider config;
  /** Last recorded time in milliseconds per key. */
  public final LinkedHashMap lastPostTimes;

  /**
   * The app handlers are only null-checked and not kept.
   */
  public OpRepoPostThrottle(ApplicationService appHandlers, ConfigProvider config) {
    appHandlers.getClass();
    config.getClass();
    this.config = config;
    this.lastPostTimes = new LinkedHashMap<>();
  }

  /**
   * Returns false while less than the post-create delay has passed since the key's recorded time.
   */
  public final boolean isPostDelayElapsed(String key) {
    key.getClass();
    final Long lastTime = (Long) lastPostTimes.get(key);
    if (lastTime != null) {
      final long longLastTime = lastTime;
      // Strictly less than the delay means not elapsed; a key with no recorded time counts as
      // elapsed.
      if (System.currentTimeMillis() - longLastTime < ((AppConfig2) config.getConfig()).getOpRepoPostCreateDelay()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns true while the key's recorded time is within the post-create retry window.
   */
  public final boolean isWithinRetryWindow(String key) {
    key.getClass();
    final Long lastTime = (Long) lastPostTimes.get(key);
    if (lastTime != null) {
      final long longLastTime = lastTime;
      // The window includes its end (<=); a key with no recorded time is outside it.
      if (System.currentTimeMillis() - longLastTime
          <= ((AppConfig2) config.getConfig()).getOpRepoPostCreateRetryUpTo()) {
        return true;
      }
    }
    return false;
  }
}
