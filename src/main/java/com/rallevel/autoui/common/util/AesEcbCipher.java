/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, exchanging ciphertext as
 * Base64 without line wraps. The key is fixed at construction. One cipher per direction is
 * initialised once there and reused by every later encrypt and decrypt call.
 */
package com.rallevel.autoui.common.util;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesEcbCipher {

    private final Cipher encryptor;
    private final Cipher decryptor;

    @SuppressLint("GetInstance")
    public AesEcbCipher(String encryptKey) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // The key bytes come from the string in the platform default charset. AES accepts only 16,
        // 24 or 32 byte keys, so any other length makes init throw InvalidKeyException.
        SecretKeySpec keySpec = new SecretKeySpec(encryptKey.getBytes(), "AES");
        this.encryptor = Cipher.getInstance("AES/ECB/PKCS5Padding"); // 加密
        encryptor.init(Cipher.ENCRYPT_MODE, keySpec); // 初始化
        this.decryptor = Cipher.getInstance("AES/ECB/PKCS5Padding"); // 解密
        decryptor.init(Cipher.DECRYPT_MODE, keySpec); // 初始化
    }

    public String decrypt(String cipherText) throws BadPaddingException, IllegalBlockSizeException {
        // The plaintext bytes are turned back into text with the default charset, matching the
        // getBytes call in encrypt.
        return new String(decryptor.doFinal(Base64.decode(cipherText, Base64.NO_WRAP))); // 解密
    }

    public String encrypt(String plainText) throws BadPaddingException, IllegalBlockSizeException {
        return Base64.encodeToString(encryptor.doFinal(plainText.getBytes()), Base64.NO_WRAP); // 加密
    }

}
