// Stand-in for the WireGuard tunnel library's com.wireguard.crypto.KeyPair: a Curve25519 private key
// and the public key derived from it, under the name this version's callers use (key = the public
// key). The public key is the X25519 product of the private scalar and the base point u = 9, worked
// out by the JDK's XDH provider instead of the library's own Curve25519 code.
package com.wireguard.crypto;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import javax.crypto.KeyAgreement;

public final class KeyPair {
    /** The public key of the pair. */
    public final Key key;

    public KeyPair(Key privateKey) {
        this.key = new Key(publicKeyOf(privateKey.a));
    }

    private static byte[] publicKeyOf(byte[] privateKey) {
        try {
            KeyFactory factory = KeyFactory.getInstance("XDH");
            PrivateKey scalar = factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey));
            PublicKey basePoint = factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9)));
            KeyAgreement agreement = KeyAgreement.getInstance("XDH");
            agreement.init(scalar);
            agreement.doPhase(basePoint, true);
            return agreement.generateSecret();
        } catch (GeneralSecurityException e) {
            // This throws where the runtime has no XDH provider, unlike the library, which needs
            // no provider.
            throw new IllegalStateException("X25519 is not available", e);
        }
    }
}
