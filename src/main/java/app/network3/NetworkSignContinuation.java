/*
 * Holds the state of a suspended AddressTextField.sign call, keeping a CoroutineContext,
 * HandshakeSession and NetworkConnection across the suspension. invokeSuspend stores the resumed
 * value in result and calls sign again with this object as the continuation.
 */
package app.network3;

import app.coroutine.Continuation;
import app.coroutine.impl.BaseContinuation;
import app.handshake.HandshakeSession;
import app.support.AddressTextField;
import kotlin.coroutines.CoroutineContext;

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

public final class NetworkSignContinuation extends BaseContinuation {
   public CoroutineContext context;
   public Object result;
   public HandshakeSession session;
   public int label;
   public NetworkConnection owner;

   public NetworkSignContinuation(Continuation completion) {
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
      // All five data arguments are null here; after the sign bit is set above, a label of 2 reads
      // as -2147483646.
      return AddressTextField
            .sign(null, null, null, null, null, this);
   }
}
