/*
 * Percent-encodes strings for URLs and decodes UTF-8 bytes back into text. Both encode methods
 * walk the input one char at a time, copy letters, digits and a small set of punctuation as is,
 * turn a space into '+', and write every other char as %XX over its bytes, using the digits table
 * for each nibble. Their output then goes through fixBadEncodedUrl, which rewrites any '%' that
 * does not begin two hex digits as %25. A literal '%' in the input therefore survives as text,
 * while an existing escape such as %41 is left alone. UTF8Decode stands apart and shares only the
 * class.
 */
package com.zaltano.framework.util;

import java.io.UnsupportedEncodingException;

/**
 *
 * URLEncoder is a class for encoding url into specific charset
 */
public class URLEncoder
{
    /**
     * Uppercase hex digits indexed by nibble value 0 to 15, shared by convert, encode and toHex to
     * write each byte as two characters.
     */
    public final static String digits = "0123456789ABCDEF";

    /**
     * Private so the class is only used through its static methods.
     */
    private URLEncoder()
    {
    // unused。
    }

    /**
     * Decodes j bytes of abyte0 starting at offset i as UTF-8. The lead byte's top bits pick the
     * sequence length: 0xxxxxxx one byte, 110xxxxx two, 1110xxxx three, 11110xxx four. Each
     * following byte adds its low six bits and is not checked for the 10xxxxxx form. Example: C3
     * A9 gives (0x03 << 6) | 0x29 = 0xE9, which is 'é'.
     */
    public static String UTF8Decode( byte abyte0[], int i, int j )
    {
        StringBuffer stringbuffer = new StringBuffer();

        // k is the exclusive end index. Each branch advances m by as many bytes as its sequence
        // consumes, which is why the loop header has no increment.
        int k = i + j;
        int m = i;
        for ( ; m < k;)
        {
            char c;
            if ( (abyte0[m] & 0x80) == 0 )
            {
                c = (char) abyte0[m++];
            }
            else
                if ( (abyte0[m] & 0xe0) == 192 )
                {
                    c = (char) (((abyte0[m++] & 0x1f) << 6) | ((abyte0[m++] & 0x3f) << 0));
                }
                else
                    if ( (abyte0[m] & 0xf0) == 224 )
                    {
                        c = (char) (((abyte0[m++] & 0xf) << 12) | ((abyte0[m++] & 0x3f) << 6) | ((abyte0[m++] & 0x3f) << 0));
                    }
                    else
                        if ( (abyte0[m] & 0xf8) == 240 )
                        {
                            // A four-byte sequence gives a code point above 0xFFFF, which one char
                            // cannot hold. Example: F0 9F 98 80 gives (0x1F << 12) | (0x18 << 6) =
                            // 0x1F600.
                            int cp = ((abyte0[m++] & 0x7) << 18) | ((abyte0[m++] & 0x3f) << 12) | ((abyte0[m++] & 0x3f) << 6) | ((abyte0[m++] & 0x3f) << 0);
                            if ( Character.isValidCodePoint( cp ) )
                            {
                                // toChars yields a surrogate pair here. All chars but the last are
                                // appended now, and the last is left in c for the common append
                                // below.
                                char cs[] = Character.toChars( cp );
                                stringbuffer.append( cs, 0, cs.length - 1 );
                                c = cs[cs.length - 1];
                            }
                            else
                            {
                                // Three lead bits allow values up to 0x1FFFFF, so a value past the
                                // Unicode range is possible; it decodes as '?' after all four
                                // bytes are consumed.
                                c = '?';
                            }
                        }
                        else
                        {
                            // Any other lead byte, such as a stray 10xxxxxx continuation byte or
                            // 0xF8 and up, becomes '?'. Only that one byte is skipped, so decoding
                            // resumes at the next byte.
                            c = '?';
                            m++;
                        }

            stringbuffer.append( c );
        }

        return stringbuffer.toString();
    }

    /**
     * Writes every byte of url in charset c as %XX and keeps no character literal. encode(String,
     * String) passes it each run of unsafe chars whole. Example: "€" in UTF-8 gives %E2%82%AC.
     */
    private static void convert( String url, StringBuffer outBuffer, String c )
            throws UnsupportedEncodingException
    {
        byte abyte0[] = url.getBytes( c );
        for ( int j = 0; j < abyte0.length; j++ )
        {
            outBuffer.append( '%' );
            // Masking with 0xf0 before the shift drops the sign extension of a negative byte, so
            // the index stays within 0 to 15.
            outBuffer.append( digits.charAt( (abyte0[j] & 0xf0) >> 4 ) );
            outBuffer.append( digits.charAt( abyte0[j] & 0xf ) );
        }
    }

    /**
     *
     * Convert url into US-ASCII encode format
     * @param url
     * @return encoded url
     */
    @Deprecated
    public static String encode( String url )
    {
        StringBuffer stringbuffer = new StringBuffer();

        for ( int i = 0; i < url.length(); i++ )
        {
            char c = url.charAt( i );

            // Kept as is: ASCII letters and digits plus . - * _ : = / ? & and %. Any '%' kept here
            // is checked afterwards by fixBadEncodedUrl.
            if ( (c >= 'a') && (c <= 'z') || (c >= 'A') && ( c <= 'Z' ) || (c >= '0') && (c <= '9') || (".-*_:=/?&%").indexOf(c) > -1)
            {
                stringbuffer.append( c );
            }
            else if( c == ' ' ) {
                stringbuffer.append( '+' );
            }
            else
            {
                // A high surrogate followed by a low one is encoded together as n = 2 chars, so
                // their bytes form one character, and i is then moved past the low surrogate.
                // getBytes without a charset uses the platform default charset.
                int n = ( Character.isHighSurrogate( c ) && i + 1 < url.length() && Character.isLowSurrogate( url.charAt( i + 1 ) ) ) ? 2 : 1;
                byte abyte0[] = url.substring( i, i + n ).getBytes();
                i += n - 1;
                for ( int j = 0; j < abyte0.length; j++ )
                {
                    stringbuffer.append( '%' );
                    stringbuffer.append( digits.charAt( (abyte0[j] & 0xf0) >> 4 ) );
                    stringbuffer.append( digits.charAt( abyte0[j] & 0xf ) );
                }

            }
        }

        return fixBadEncodedUrl( stringbuffer.toString() );
    }

    /**
    *
    * Fix bad encoded url
    * @param str
    * @return fixed url
    */
    public static String fixBadEncodedUrl( String str )
    {
        if ( str == null )
        {
            return str;
        }
        // When the input has no '%' at all, it is returned unchanged and no builder is made.
        int p = str.indexOf( '%' );
        if ( p < 0 )
            return str;

        int len = str.length();
        // euque is created only at the first rewrite, and while it stays null the original string
        // is returned. last marks the start of input not yet copied.
        StringBuilder euque = null;
        int last = 0;
        while ( p < len )
        {
            char c = str.charAt( p );
            if ( c != '%' )
            {
                p++;
                continue;
            }
            // Fewer than two chars follow this '%', so it cannot begin an escape. Example: "a%4"
            // has len 3 and p 1; since 3 > 2, "a%" plus "25" is written and last moves past the
            // '%', giving "a%254".
            if ( p + 2 > len - 1 )
            {
                if ( null == euque )
                {
                    euque = new StringBuilder();
                }
                euque.append( str.substring( last, ++p ) );
                euque.append( toHex( c ) );

                last = p;
                continue;
            }
            // p now points at the first char after '%', and c2 is the second. Both must be hex
            // digits, in either case, for the escape to stand.
            char c1 = str.charAt( ++p );
            char c2 = str.charAt( p + 1 );
            boolean isCorrentish = false;
            if ( ( c1 >= '0' && c1 <= '9' ) || ( c1 >= 'a' && c1 <= 'f' ) || ( c1 >= 'A' && c1 <= 'F' ) )
            {
                isCorrentish = true;
                if ( !( ( c2 >= '0' && c2 <= '9' ) || ( c2 >= 'a' && c2 <= 'f' ) || ( c2 >= 'A' && c2 <= 'F' ) ) )
                {
                    isCorrentish = false;
                }
            }
            if ( isCorrentish )
            {
                // For a valid escape, p moves to c2 and the next pass steps past it. Nothing is
                // copied yet; copying waits for the next rewrite or the end.
                p++;
                continue;
            }
            if ( null == euque )
            {
                euque = new StringBuilder();
            }
            // The copied substring ends just after the '%', and 25 follows it. last and p stay on
            // c1, so c1 is scanned again and a '%' there is handled in turn. Example: "%zz"
            // becomes "%25zz".
            euque.append( str.substring( last, p ) );
            euque.append( toHex( c ) );
            last = p;

        }

        if ( null == euque )
        {
            return str;
        }
        // Copy the text that follows the last rewrite.
        euque.append( str.substring( last ) );
        return euque.toString();
    }

    /**
     * Uses only the low eight bits of the char, so toHex('%') gives "25".
     */
    public static String toHex( char charAt )
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append( digits.charAt( (charAt & 0xf0) >> 4 ) );
        stringbuffer.append( digits.charAt( charAt & 0xf ) );
        return stringbuffer.toString();
    }

    /**
     *
     * Convert url into specific charset
     * <pre>
     *      space : converted to plus(+)
     * </pre>
     *
     * @param url
     * @param c - target charset
     * @return url
     * @throws UnsupportedEncodingException - if the encoding is not support
     * @see    #UTF8Decode(byte[], int, int)
     */
    public static String encode( String url, String c )
            throws UnsupportedEncodingException
    {
        if ( url == null || c == null )
            throw new NullPointerException();

        // Encoding the empty string only checks that charset c exists. An unknown name therefore
        // throws UnsupportedEncodingException even when url needs no conversion.
        byte dummy[] = "".getBytes( c ); // For Exception.
        StringBuffer outBuffer = new StringBuffer();
        // c0 holds the start index of the open run of chars that need converting, or -1 when no
        // run is open.
        int c0 = -1;
        for ( int i = 0; i < url.length(); i++ )
        {
            char c1 = url.charAt( i );
            // This kept set adds space, ';' and '+' to the one in encode(String). A space is then
            // written as '+' below.
            if ( (c1 >= 'a') && (c1 <= 'z') || (c1 >= 'A') && ( c1 <= 'Z' ) || (c1 >= '0') && (c1 <= '9') || (" .-*_:=/?&%;+").indexOf(c1) > -1 )
            {
                // A kept char ends the open run. The run is converted before the kept char is
                // written, so output order matches input order.
                if ( c0 >= 0 )
                {
                    convert( url.substring( c0, i ), outBuffer, c );
                    c0 = -1;
                }
              if( c1 == ' ' )  {
                  outBuffer.append( '+' );
              } else {
                  outBuffer.append( c1 ); // keep
              }

            }
            else
            if ( c0 < 0 )
            {
                // Only the first unsafe char of a run records its index, and later ones extend the
                // run, so a surrogate pair or any longer sequence goes through one getBytes call.
                // Example: "a b€" in UTF-8 gives "a+b%E2%82%AC".
                c0 = i; // waiting for convert
            }
        }
        // Convert a run that reaches the end of url.
        if ( c0 >= 0 )
        {
            convert( url.substring( c0, url.length() ), outBuffer, c );
        }
        return fixBadEncodedUrl( outBuffer.toString() );
    }
}
