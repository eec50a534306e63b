/*
 * Value wrapper around a token string, compared and hashed by that token alone, with a null token
 * allowed. EMPTY holds the value read from a new TokenOptions.
 */
package app.gallery.support;

import api.ClientOptions;
import java.util.Objects;
import tokens.TokenOptions;

import java.util.Arrays;

public final class TokenKey implements ClientOptions {
   public final String token;

   public TokenKey(String token) {
      this.token = token;
   }


   public static final TokenKey EMPTY = new TokenKey((String) new TokenOptions().value);


   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof TokenKey)) {
         return false;
      }
      TokenKey other = (TokenKey) obj;
      return Objects.equals(this.token, other.token);
   }


   @Override
   public final int hashCode() {
      // Hashing a one-element array stays consistent with equals, and a null token hashes to 31.
      return Arrays.hashCode(new Object[]{this.token});
   }
}
