/*
 * Encodes a ClientInfo into an EncoderContext as two named fields, the client type first and then
 * the nested Android client info, under CLIENT_TYPE_KEY and ANDROID_CLIENT_INFO_KEY.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ValueEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldKey CLIENT_TYPE_KEY = FieldKey.of("clientType");
    public static final FieldKey ANDROID_CLIENT_INFO_KEY = FieldKey.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The client type is always written as ANDROID_FIREBASE.
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        context.add(CLIENT_TYPE_KEY, clientType);
        // The cast requires the ClientInfo to be an AndroidClientInfo2; any other subtype fails
        // with ClassCastException.
        AndroidClientInfo androidClientInfo = ((AndroidClientInfo2) clientInfo).androidClientInfo;
        context.add(ANDROID_CLIENT_INFO_KEY, androidClientInfo);
    }
}
