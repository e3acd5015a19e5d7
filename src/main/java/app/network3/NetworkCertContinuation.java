/*
 * Holds the state of a suspended SheetNavigator.readCert call, keeping its HandshakeChannel across
 * the suspension. invokeSuspend stores the resumed value and calls readCert again with this object
 * as the continuation.
 */
package app.network3;

import app.coroutine.Continuation;
import app.coroutine.impl.BaseContinuation;
import app.handshake.HandshakeChannel;
import app.support.SheetNavigator;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class NetworkCertContinuation extends BaseContinuation {
   public HandshakeChannel channel;
   public Object result;
   public int label;

   public NetworkCertContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) throws IOException,
         InvalidAlgorithmParameterException, InvalidKeyException,
         NoSuchAlgorithmException, SignatureException, CertificateException,
         InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
         NoSuchPaddingException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The three data arguments are null; ORing Integer.MIN_VALUE into label above turns 1 into
      // -2147483647.
      return SheetNavigator.readCert(null, null, null, this);
   }
}
