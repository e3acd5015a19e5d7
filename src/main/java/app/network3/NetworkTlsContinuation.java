/*
 * Holds the state of a suspended NetworkConnection.tls call, keeping a CheckoutState, an input
 * value and a count across the suspension. invokeSuspend stores the resumed value in input and
 * calls tls again on the same connection.
 */
package app.network3;

import app.coroutine.impl.BaseContinuation;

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

public final class NetworkTlsContinuation extends BaseContinuation {
   public CheckoutState session;
   public Object input;
   public int count;
   public Object result;
   public int label;
   public NetworkConnection owner;
   public final NetworkConnection owner2;

   public NetworkTlsContinuation(NetworkConnection owner2, BaseContinuation completion) {
      super(completion);
      this.owner2 = owner2;
   }

   @Override
   public final Object invokeSuspend(Object input) throws IOException,
         InvalidAlgorithmParameterException, InvalidKeyException,
         NoSuchAlgorithmException, SignatureException, CertificateException,
         InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
         NoSuchPaddingException {
      this.input = input;
      // A label of 3 becomes -2147483645; the result field is not written here.
      this.label |= Integer.MIN_VALUE;
      return this.owner2.tls(this);
   }
}
