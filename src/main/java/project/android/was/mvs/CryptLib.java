package project.android.was.mvs;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptLib {

    // AES/CBC with the given IV; a key text that is not 16, 24 or 32 bytes long is turned into its SHA-256 digest
    public String encryptSimple(String plainText, String key, String iv) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decryptSimple(String encrypted, String key, String iv) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode, String key, String iv) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
            keyBytes = MessageDigest.getInstance("SHA-256").digest(keyBytes);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
