/*
 * Base64 helper whose static block builds the standard 64-character alphabet and its reverse
 * lookup table. encodeBase64 turns bytes into padded Base64 characters. decodeXor reverses that
 * encoding, XORs the bytes with a repeating key and turns them into text in the named charset. The
 * class initializer builds both tables before either method can run.
 */
package cn.zenrevik.lanvato.utils;

import java.io.UnsupportedEncodingException;

public final class ByteCodec {
    

    /**
     * Index-to-character table filled in A–Z, a–z, 0–9, +, / order, so index 0 is 'A' and index 63
     * is '/'.
     */
    private static char[] alphabet = new char[64];

    /**
     * Reverse table over ASCII 0–127, where -1 marks a character outside the alphabet.
     */
    private static byte[] decodeTable;

    static
    {
        char c = 'A';
        int i = 0;
        for (; c <= 'Z'; c = (char) (c + 1))
        {
            alphabet[i++] = c;
        }
        c = 'a';
        for (; c <= 'z'; c = (char) (c + 1))
        {
            alphabet[i++] = c;
        }
        c = '0';
        for (; c <= '9'; c = (char) (c + 1))
        {
            alphabet[i++] = c;
        }
        alphabet[i++] = '+';
        alphabet[i] = '/';

        // Every entry starts at -1 before the 64 alphabet characters overwrite their own slots.
        decodeTable = new byte[128];
        for (i = 0; i < decodeTable.length; i++)
        {
            decodeTable[i] = -1;
        }
        for (i = 0; i < 64; i++)
        {
            decodeTable[alphabet[i]] = (byte) i;
        }
    }

    public ByteCodec()
    {
    }

    /**
     * Encodes the first length bytes of data. Each group of 3 bytes becomes 4 characters, with
     * missing bytes taken as 0. The output rounds up to whole groups, and slots at or past
     * dataChars become '='. For example, length 4 gives dataChars 6 and 8 characters, the last two
     * being '='.
     */
    public static char[] encodeBase64(byte data[], int length)
    {
        // 不含填充字符的输出长度
        int dataChars = (length * 4 + 2) / 3;
        char output[] = new char[((length + 2) / 3) * 4];
        int in = 0;
        int out = 0;
        while (in < length)
        {
            // & 0xff turns the signed byte into 0–255, so the shifts below pick the right bits.
            int byte0 = data[in++] & 0xff;
            int byte1;
            if (in < length)
            {
                byte1 = data[in++] & 0xff;
            } else
            {
                byte1 = 0;
            }
            int byte2;
            if (in < length)
            {
                byte2 = data[in++] & 0xff;
            } else
            {
                byte2 = 0;
            }
            // Splits the 24 bits into four 6-bit indexes: 6 bits from byte0, then 2+4, then 4+2,
            // then the low 6 bits of byte2.
            int index0 = byte0 >>> 2;
            int index1 = (byte0 & 3) << 4 | byte1 >>> 4;
            int index2 = (byte1 & 0xf) << 2 | byte2 >>> 6;
            int index3 = byte2 & 0x3f;
            output[out++] = alphabet[index0];
            output[out++] = alphabet[index1];
            // Compares the slot being written with dataChars to choose between a real character
            // and padding.
            output[out] = out < dataChars ? alphabet[index2] : '=';
            out++;
            output[out] = out < dataChars ? alphabet[index3] : '=';
            out++;
        }

        return output;
    }

    /**
     * Throws IllegalArgumentException unless the length is a multiple of 4. Trailing '=' are
     * dropped and outLength is 3/4 of what remains: 8 characters ending in '==' leave 6 and give 4
     * bytes.
     */
    public static String decodeXor(String str , String coding, String secret_key)
    {
        char chars[] = str.toCharArray();
        int length = chars.length;
        if (length % 4 != 0)
        {
            throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
        }
        for (; length > 0 && chars[length - 1] == '='; length--);
        int outLength = (length * 3) / 4;
        byte output[] = new byte[outLength];
        int in = 0;
        int out = 0;
        while (in < length)
        {
            char c0 = chars[in++];
            char c1 = chars[in++];
            char c2;
            // A short final group is filled with 'A', whose value 0 adds no bits; the outLength
            // checks below keep its filler bytes out of the output.
            if (in < length)
            {
                c2 = chars[in++];
            } else
            {
                c2 = 'A';
            }
            char c3;
            if (in < length)
            {
                c3 = chars[in++];
            } else
            {
                c3 = 'A';
            }
            // Rejects characters above 127 first because decodeTable has only 128 entries, and
            // indexing it with them would go out of bounds.
            if (c0 > '\177' || c1 > '\177' || c2 > '\177' || c3 > '\177')
            {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            int value0 = decodeTable[c0];
            int value1 = decodeTable[c1];
            int value2 = decodeTable[c2];
            int value3 = decodeTable[c3];
            if (value0 < 0 || value1 < 0 || value2 < 0 || value3 < 0)
            {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            // Rebuilds up to three bytes from four 6-bit values, the inverse of the split in
            // encodeBase64.
            int second = (value1 & 0xf) << 4 | value2 >>> 2;
            int third = (value2 & 3) << 6 | value3;
            output[out++] = (byte) (value0 << 2 | value1 >>> 4);
            if (out < outLength)
            {
                output[out++] = (byte) second;
            }
            if (out < outLength)
            {
                output[out++] = (byte) third;
            }
        }
        // 用密钥循环异或解码结果
        byte key[] = secret_key.getBytes();
        // Key bytes come from secret_key in the platform default charset and repeat across the
        // output: with a 3-byte key, positions 0, 3 and 6 use key byte 0. The key.length check
        // keeps the outer loop from spinning forever when the key has no bytes.
        int pos = 0;
        while (pos < outLength && key.length > 0)
        {
            for (int keyIndex = 0; keyIndex < key.length && pos < outLength; keyIndex++, pos++)
            {
                output[pos] ^= key[keyIndex];
            }
        }
        // Stays null, and null is returned, when the charset name is not supported, because the
        // exception is swallowed.
        String result=null;
        try
        {
        	result= new String(output, coding);
        }
        catch(UnsupportedEncodingException e)
        {
        	
        } 
        return result;
    }
}
