/*
 * Checks the editor image upload filter: a multipart POST through EditorWFilter must save each
 * file under upload/ in the context root and answer UTF-8 JSON with errno 0 and the saved paths.
 * Concurrent uploads must each report only their own files. Requests are built by hand with
 * boundary B and one text field ahead of the files.
 */
package com.pelbezo.web.servlet.editor.filter;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import javax.servlet.ServletInputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.*;

public class EditorWFilterTest {

    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    /**
     * Maps the servlet context onto the temporary folder with file-system loading, so the paths
     * the filter resolves land on disk there.
     */
    private MockServletContext context() {
        return new MockServletContext("file:" + root.getRoot(), new FileSystemResourceLoader());
    }

    private JSONObject upload(String... names) throws Exception {
        return upload(new MockHttpServletRequest(context(), "POST", "/EditorWImage"), names);
    }

    /**
     * Each file part's content is its name followed by -bytes, so every saved file can be matched
     * to the part that was sent.
     */
    private JSONObject upload(MockHttpServletRequest req, String... names) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write("--B\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nfield\r\n".getBytes());
        for (String n : names) {
            body.write(("--B\r\nContent-Disposition: form-data; name=\"f\"; filename=\"" + n
                    + "\"\r\nContent-Type: image/png\r\n\r\n" + n + "-bytes\r\n").getBytes());
        }
        body.write("--B--\r\n".getBytes());
        req.setContentType("multipart/form-data; boundary=B");
        req.setContent(body.toByteArray());
        MockHttpServletResponse resp = new MockHttpServletResponse();
        new EditorWFilter().doFilter(req, resp, new MockFilterChain());
        assertEquals("UTF-8", resp.getCharacterEncoding());
        return JSON.parseObject(resp.getContentAsString());
    }

    @Test
    public void uploadOfTwoImagesAnswersSavedPaths() throws Exception {
        JSONObject r = upload("a.png", "b.jpg");
        assertEquals(0, r.getIntValue("errno"));
        String[] data = r.getJSONArray("data").toArray(new String[0]);
        assertEquals(2, data.length);
        String[] sent = {"a.png", "b.jpg"};
        for (int i = 0; i < 2; i++) {
            // A saved path must be upload/, then word characters, then the sent name without its
            // first letter; for a.png the pattern is upload/\w+\.png.
            assertTrue(data[i], data[i].matches("upload/\\w+" + sent[i].substring(1).replace(".", "\\.")));
            File f = new File(root.getRoot(), data[i]);
            assertEquals(sent[i] + "-bytes", new String(Files.readAllBytes(f.toPath())));
        }
        // The two paths must already differ within their first 39 characters, not only in the part
        // taken from the file name.
        assertNotEquals(data[0].substring(0, 39), data[1].substring(0, 39));
        // 下一次上传只回答它自己的文件
        assertEquals(1, upload("c.gif").getJSONArray("data").size());
        // 未选文件的空位不保存
        assertEquals(0, upload("").getJSONArray("data").size());
        // Three files in all: two from the first upload, one from c.gif, and none from the empty
        // part.
        assertEquals(3, new File(root.getRoot(), "upload").list().length);
    }

    @Test
    public void concurrentUploadsAnswerTheirOwnFiles() throws Exception {
        CountDownLatch reading = new CountDownLatch(1), release = new CountDownLatch(1);
        // getInputStream signals that reading has begun and then blocks until released, holding
        // the first upload in the middle of its read.
        MockHttpServletRequest slow = new MockHttpServletRequest(context(), "POST", "/EditorWImage") {
            @Override
            public ServletInputStream getInputStream() {
                reading.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return super.getInputStream();
            }
        };
        // A one-element array lets the lambda pass its result back to the test thread.
        JSONObject[] first = new JSONObject[1];
        Thread t = new Thread(() -> {
            try {
                first[0] = upload(slow, "a.png", "b.jpg");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        t.start();
        // 第一个上传正在读请求时，第二个上传完成
        reading.await();
        assertEquals(1, upload("c.gif").getJSONArray("data").size());
        release.countDown();
        t.join();
        // After release, the first upload must still report both of its own files and not the
        // c.gif saved in the meantime.
        assertEquals(2, first[0].getJSONArray("data").size());
    }
}
