/*
 * Wraps a payload's file descriptor; inputStream starts null and is the one field that can be
 * assigned later.
 */
package app.connection;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class PayloadFile {
  public final ParcelFileDescriptor fileDescriptor;
  public InputStream inputStream;

  public PayloadFile(ParcelFileDescriptor fileDescriptor) {
    this.fileDescriptor = fileDescriptor;
    this.inputStream = null;
  }
}
