package iitb.cfilt.cpost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes text to a file in UTF-8 (or the given charset); each write reaches the file at once.
 */
public class UTFWriter {

	private Writer writer;

	public UTFWriter(File file) throws IOException {
		this(new FileOutputStream(file), "UTF-8");
	}

	public UTFWriter(FileOutputStream out, String charset) throws IOException {
		writer = new OutputStreamWriter(out, charset);
	}

	public void writeUTF(String text) throws IOException {
		writer.write(text);
		writer.flush();
	}

	public void close() throws IOException {
		writer.close();
	}
}
