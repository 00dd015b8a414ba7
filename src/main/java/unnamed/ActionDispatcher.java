/*
 * Dispatches one of four actions chosen by the kind byte, and each action treats the target and
 * the single argument as different types. Kind 0 marks a store entry disposable, kind 1 scales and
 * fades a view from a state value, and kind 2 shows an unresolved-intent toast. Any other kind
 * parses a tunnel's runtime config text into per-peer traffic and handshake stats. The first three
 * return the shared unit value, the last a stats result. Kind and target are fixed at
 * construction, so one instance always performs the same action.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.Toast;

import com.milator.android.R;
import com.wireguard.android.backend.GoBackend;
import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyFormatException;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;

public final class ActionDispatcher implements Function3 {
    /**
     * Selects the switch branch in invoke; every value other than 0, 1 and 2, negatives included,
     * falls to the stats branch.
     */
    public final byte kind;
    /**
     * Cast to a different type in each branch, so it must match the kind: a StoreProvider for 0, a
     * StateValue for 1, an Activity for 2 and a StatsCollector for the rest.
     */
    public final Object target;

    public ActionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                Store store = ((StoreProvider) target).getStore();
                StoreEntry entry = (StoreEntry) store.entries.get(arg);
                if (entry != null) {
                    // Flagging happens even while references remain; immediate disposal happens
                    // only when refCount is zero or below, and a key with no entry is ignored.
                    entry.isDisposable = true;
                    if (entry.refCount <= 0) {
                        store.dispose(arg);
                    }
                }
                return unitValue;
            case 1:
                StateValue stateValue = (StateValue) target;
                ScaleTarget scaleTarget = (ScaleTarget) arg;
                // getClass here only forces a NullPointerException on a null argument; the same
                // pattern appears in the other branches.
                scaleTarget.getClass();
                // One state fraction drives both scale and alpha, so size and opacity change
                // together; alpha is clamped to 0..1 while the scale is the lerp between 0.6 and
                // 1.0.
                float fraction = ((Number) stateValue.getValue()).floatValue();
                float scale = MathUtils.lerp(0.6F, 1.0F, fraction);
                scaleTarget.setScaleX(scale);
                scaleTarget.setScaleY(scale);
                scaleTarget.setAlpha(FloatUtils.clamp(fraction, 0.0F, 1.0F));
                return unitValue;
            case 2:
                Activity activity = (Activity) target;
                ((Throwable) arg).getClass();
                // Duration 1 is Toast.LENGTH_LONG; the throwable is only null-checked and its
                // message is not shown.
                Toast.makeText(activity, R.string.error_unresolved_intent, 1).show();
                return unitValue;
            default:
                StatsCollector collector = (StatsCollector) target;
                Tunnel tunnel = (Tunnel) arg;
                tunnel.getClass();
                CurrentTunnel state = collector.state;
                state.getClass();
                // Starts empty and is returned unchanged if the tunnel is not the collector's
                // current one, the handle is -1, or no config text can be read.
                StatsResult result = new StatsResult((byte) 0);
                Tunnel tunnel2 = (Tunnel) state.tunnel;
                // Reference comparison: only the exact tunnel instance held in the collector state
                // gets stats.
                if (tunnel == tunnel2) {
                    int handle = state.handle;
                    if (handle != -1) {
                        String config = null;
                        try {
                            // Reads the tunnel's runtime config through GoBackend's private native method
                            Class[] paramTypes = {Integer.TYPE};
                            Method declaredMethod = GoBackend.class.getDeclaredMethod("wgGetConfig", paramTypes);
                            declaredMethod.setAccessible(true);
                            // Static invoke with a null receiver; a non-String result leaves
                            // config null, which yields an empty result.
                            Object configObj = declaredMethod.invoke(null, handle);
                            if (configObj instanceof String) {
                                config = (String) configObj;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            AppLog.INSTANCE.error(e.toString());
                        }
                        if (config != null) {
                            // The config is line-based key=value text in which each public_key
                            // line opens a new peer block and the counter lines after it belong to
                            // that peer.
                            String[] lines = config.split("\n");
                            int length = lines.length;
                            Key key = null;
                            long rxBytes = 0;
                            long txBytes = 0;
                            long lastHandshake = 0;
                            for (int index = 0; index < length; index++) {
                                String line = lines[index];
                                // A new public_key line first stores the previous peer's
                                // accumulated values and then resets them, so each peer is stored
                                // when the next block starts, and the last one after the loop.
                                if (line.startsWith("public_key=")) {
                                    if (key != null) {
                                        result.peerStats.put(key, new PeerStats(rxBytes, txBytes, lastHandshake));
                                        SystemClock.elapsedRealtime();
                                    }
                                    lastHandshake = 0;
                                    try {
                                        // Substring 11 skips the public_key= prefix; the key must
                                        // be exactly 64 hex characters, which decode to 32 bytes.
                                        char[] chars = line.substring(11).toCharArray();
                                        if (chars.length != 64) {
                                            throw new KeyFormatException();
                                        }
                                        // Branch-free hex decoding; invalid collects any non-hex character
                                        byte[] keyBytes = new byte[32];
                                        int invalid = 0;
                                        // Each byte comes from two characters. hiB is negative
                                        // only for a digit, because hi ^ 0x30 maps '0'..'9' to
                                        // 0..9. hiC is negative only for A-F in either case,
                                        // because clearing bit 0x20 uppercases the letter and the
                                        // two subtractions then differ in sign. Example: '5' gives
                                        // hiA 5 and hiB -5, so the 0xff mask keeps 5; 'a' gives
                                        // hiUpper 0x41 and hiC -6, and the value is 0x41 - 0x37 =
                                        // 10.
                                        for (int i = 0; i < 32; i++) {
                                            int pos = i << 1;
                                            char hi = chars[pos];
                                            int hiA = hi ^ 0x30;
                                            int hiB = hiA - 0xA;
                                            int hiUpper = hi & ~0x20;
                                            int hiC = hiUpper - 0x41 ^ hiUpper - 0x47;
                                            char lo = chars[pos + 1];
                                            int loA = lo ^ 0x30;
                                            int loB = loA - 0xA;
                                            int loUpper = lo & ~0x20;
                                            int loC = loUpper - 0x41 ^ loUpper - 0x47;
                                            // invalid gains a nonzero bit when a character is
                                            // neither digit nor letter; for 'g', both hiB and hiC
                                            // are non-negative, the masked byte is 0, and 0 - 1
                                            // shifted right stays nonzero.
                                            invalid |= (((((hiB | hiC) >>> 8) & 0xff) - 1) >>> 8) | ((((loB | loC) >>> 8) & 0xff) - 1) >>> 8;
                                            // Each nibble is the digit value or the letter value
                                            // picked by its 0xff mask, and the high nibble is
                                            // shifted left by 4, so "5a" becomes 0x5A.
                                            keyBytes[i] = (byte) (((((hiB >>> 8) & 0xff) & hiA) | (((hiC >>> 8) & 0xff) & (hiUpper - 0x37))) << 4 | ((loB >>> 8) & 0xff & loA) | ((((loC >>> 8) & 0xff) & (loUpper - 0x37))));
                                        }
                                        if (invalid != 0) {
                                            throw new KeyFormatException();
                                        }
                                        key = new Key(keyBytes);
                                        rxBytes = 0;
                                        txBytes = 0;
                                        lastHandshake = 0;
                                    } catch (KeyFormatException e) {
                                        rxBytes = 0;
                                        txBytes = 0;
                                        key = null;
                                    }
                                } else if (line.startsWith("rx_bytes=")) {
                                    // Counters are replaced, not added; an unparsable number
                                    // leaves 0 because the counter is zeroed before parsing.
                                    if (key != null) {
                                        rxBytes = 0;
                                        try {
                                            rxBytes = Long.parseLong(line.substring(9));
                                        } catch (NumberFormatException e) {
                                            // Ignore
                                        }
                                    }
                                } else if (line.startsWith("tx_bytes=")) {
                                    if (key != null) {
                                        txBytes = 0;
                                        try {
                                            txBytes = Long.parseLong(line.substring(9));
                                        } catch (NumberFormatException e) {
                                            // Ignore
                                        }
                                    }
                                } else if (line.startsWith("last_handshake_time_sec=")) {
                                    if (key != null) {
                                        try {
                                            lastHandshake += Long.parseLong(line.substring(24)) * 1000L;
                                        } catch (NumberFormatException e) {
                                            lastHandshake = 0;
                                        }
                                    }
                                } else if (line.startsWith("last_handshake_time_nsec=")) {
                                    if (key != null) {
                                        try {
                                            lastHandshake += Long.parseLong(line.substring(25)) / (long) 1000000;
                                        } catch (NumberFormatException e) {
                                            lastHandshake = 0;
                                        }
                                    }
                                }
                            }
                            // Stores the final peer, which has no later public_key line to flush
                            // it.
                            if (key != null) {
                                result.peerStats.put(key, new PeerStats(rxBytes, txBytes, lastHandshake));
                                SystemClock.elapsedRealtime();
                            }
                        }
                    }
                }
                return result;
        }
    }
}
