/*
 * DataSource wrapper that decrypts an upstream stream with AES in CBC mode with PKCS7 padding,
 * using the key and IV given at construction. open() builds a new cipher, wraps the upstream in a
 * CipherInputStreamSource under a CipherInputStream, and opens the upstream at once. read() then
 * pulls decrypted bytes through that stream. Calls must come in the order open, read, close: read
 * before open fails on a null stream, and close reaches upstream only after an open. Headers and
 * the URI come straight from upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptingDataSource implements DataSource {
    public final byte[] iv;
    public final byte[] key;
    public final DataSource upstream;
    public CipherInputStream cipherStream;

    public DecryptingDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        // getClass() rejects a null listener before it reaches upstream.
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final void close() throws SourceCloseException, StreamCloseException, ConnectionCloseException, ResourceReleaseException {
        // Clearing the stream first makes a second close do nothing to upstream.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws UnsupportedEncodingException, DataSourceException, SourceOpenException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // Algorithm and padding lookup failures are rethrown unchecked, since open does not
            // declare them.
            throw new RuntimeException(e);
        }

        SecretKeySpec keySpec = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(this.iv);

        try {
            // Mode 2 is decryption.
            cipher.init(2, keySpec, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }

        CipherInputStreamSource source = new CipherInputStreamSource(this.upstream, dataSpec);
        this.cipherStream = new CipherInputStream(source, cipher);
        // Opening upstream here makes open failures come out of open() itself, not out of the
        // first read; setting opened marks the source as already opened.
        if (!source.opened) {
            source.dataSource.open(source.dataSpec);
            source.opened = true;
        }
        // The decrypted length is unknown.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            this.cipherStream.getClass();
            int count = this.cipherStream.read(buffer, offset, length);
            // Any negative count from the stream is turned into -1, the end-of-stream value that
            // InputStream uses.
            return count < 0 ? -1 : count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception that read() does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
