/*
 * Holds the state of a suspended NetworkConnection.certChain call, keeping a certificate, key,
 * CipherSuite and connection across the suspension. invokeSuspend stores the resumed value in
 * input and calls certChain again on the same connection.
 */
package app.network3;

import app.coroutine.impl.BaseContinuation;
import io.ktor.utils.io.V_2;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class NetworkCertChainContinuation extends BaseContinuation {
   public Certificate certificate;
   public Object input;
   public Object key;
   public Object result;
   public int label;
   public CipherSuite cipher;
   public NetworkConnection owner2;
   public final NetworkConnection owner;

   public NetworkCertChainContinuation(NetworkConnection owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) throws V_2, InvalidKeyException,
         NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
         NoSuchPaddingException {
      this.input = input;
      this.label |= Integer.MIN_VALUE;
      // The four data arguments are null; only this object is passed, as the continuation.
      return this.owner.certChain(null, null, null,
            null,
            this);
   }
}
