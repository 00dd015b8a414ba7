/*
 * Message holding an optional AppConfig and AppPolicy, where unset fields read as defaults. The
 * static block registers one shared default instance with LiteMessage, and parsing and builder
 * creation both start from it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagl;

public final class AppConfigMessage extends LiteMessage {
	private static final AppConfigMessage DEFAULT_INSTANCE;
	private int bitField0;
	private AppConfig config;
	private AppPolicy policy;

	static {
		AppConfigMessage appConfigMessage = new AppConfigMessage();
		DEFAULT_INSTANCE = appConfigMessage;
		LiteMessage.registerDefaultInstance(AppConfigMessage.class, appConfigMessage);
	}

	public static AppConfigMessage parseFrom(byte[] bytes, ExtensionsRegistry registry) throws zzagl {
		return (AppConfigMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
	}

	public static AppConfigBuilder newBuilder() {
		return (AppConfigBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override // unnamed.LiteMessage
	public final Object dynamicMethod(int method) {
		// Dispatches on method minus one. Method 3 gives a RawInfo built on the default, 4 a fresh
		// empty message, 5 a builder, 6 the shared default and 7 the parser. For example, method 4
		// lands on case 3, and any unlisted value returns null.
		switch (method - 1) {
			case 2:
				return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
			case 3:
				return new AppConfigMessage();
			case 4:
				return new AppConfigBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return LiteMessage.parserFor(AppConfigMessage.class);
			default:
				return null;
		}
	}

	public final AppConfig getConfig() {
		AppConfig appConfig = this.config;
		// Never returns null: an unset config reads as the default config.
		return appConfig == null ? AppConfig.getDefaultConfig() : appConfig;
	}

	public final AppPolicy getPolicy() {
		AppPolicy appPolicy = this.policy;
		return appPolicy == null ? AppPolicy.getDefaultPolicy() : appPolicy;
	}

	public final void setConfig(AppConfig appConfig) {
		this.config = appConfig;
		// Bit 1 of bitField0 records that config was set, whatever its value.
		this.bitField0 |= 1;
	}
}
