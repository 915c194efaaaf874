package InfineLib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MD5HashTest {

    /** Passwords are stored as the MD5 hex of the text. */
    @Test
    void md5OfKnownText() {
        // Lowercase, 32 hex digits, and the plain MD5 of the text with nothing added.
        assertEquals("5f933566e6a228758725650790720349", MD5Hash.md5("password"));
    }
}
