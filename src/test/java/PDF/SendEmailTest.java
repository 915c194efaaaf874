/*
 * Checks the ledger-to-mail path from start to finish against a one-connection SMTP responder. The
 * responder listens on a free loopback port and runs as a background task; system properties point
 * the mail settings at it. The ledger screen's Send button writes the PDF into a temporary folder.
 * SendEmail is then called with the values the screen left in Global_2, and the recorded SMTP
 * conversation is searched for the recipient, subject and attachment name. receive and reply form
 * the server side; the test thread and the background task share only the socket and the string
 * that receive returns.
 */
package PDF;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import Reports.Ledger;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.Books;
import testsupport.ScreenByName;
import testsupport.Session;

class SendEmailTest {

    /**
     * JUnit gives each test its own temporary directory and removes it afterwards; the PDF is
     * saved there.
     */
    @TempDir
    Path dir;

    /**
     * The customer's ledger made into a PDF by the ledger screen's Send button, then mailed with
     * SendEmail (as the ledger report's mail does) to an SMTP server on this machine, named by
     * infine.smtp.host / infine.smtp.port: the server gets one mail to the customer carrying the PDF.
     */
    @Test
    void ledgerPdfIsMailedToTheLocalServer() throws Exception {
        Session.login();
        Books.books();
        // Port 0 lets the system pick a free port; a backlog of 1 on the loopback address is
        // enough for the single client.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // accept gives up after 30 seconds, so a send that never connects ends the server task
            // instead of leaving it waiting.
            server.setSoTimeout(30000);
            // The socket is already bound here, so a connection that arrives before accept runs
            // waits in the backlog; supplyAsync runs receive on the common pool.
            CompletableFuture<String> mail = CompletableFuture.supplyAsync(() -> receive(server));
            System.setProperty("infine.smtp.host", "127.0.0.1");
            System.setProperty("infine.smtp.port", String.valueOf(server.getLocalPort()));

            Ledger ledger = ScreenByName.open(Ledger::new);
            ScreenByName.date(ledger, "dtp_Ldg_From", Books.DAY);
            ScreenByName.date(ledger, "dtp_Ldg_To", Books.DAY);
            ScreenByName.text(ledger, "txt_Led_Name", Books.CUSTOMER);
            ScreenByName.key(ledger, "txt_Led_Name", KeyEvent.VK_E);
            // The folder is cleared again in the finally block, so later tests do not inherit this
            // temporary directory.
            ScreenByName.folder = dir.toFile();
            // Two prompts are expected in order: the PDF confirmation, then a save chooser titled
            // "Save to".
            assertEquals(List.of("Do you want to Create PDF ?", "chooser:Save to"), ScreenByName.press(ledger, "btn_Send"));
            String pdf = "STATEMENT_FROM_20-05-2026_TO_20-05-2026.pdf";
            // Global_2.RESULT serves as the failure message if the file is missing or empty.
            assertTrue(new File(dir.toFile(), pdf).length() > 0, Global_2.RESULT);

            boolean[] sent = new boolean[1];
            // The one-element array lets the lambda hand the boolean result out; the empty list
            // means no dialog was shown while SendEmail ran.
            assertEquals(List.of(), ScreenByName.run(() -> sent[0] = new SendEmail().Send(Global_2.RESULT, Global_2.FileName,
                    Global_2.Subject, Global_2.EmailBody, Global_2.SentFrom, Global_2.SenderPwd, Global_2.SentTo)));
            assertTrue(sent[0]);
            // Waits at most 30 seconds for the server task to finish the conversation and return
            // what it recorded.
            String received = mail.get(30, TimeUnit.SECONDS);
            // The recipient must be the customer's address from Books, as sent in the RCPT TO
            // command.
            assertTrue(received.contains("RCPT TO:<" + Books.EMAIL + ">"), received);
            assertTrue(received.contains("Subject: STATEMENT OF " + Books.CUSTOMER), received);
            assertTrue(received.contains("filename=" + pdf), received);
        } finally {
            ScreenByName.folder = null;
        }
    }

    /** A tiny SMTP server for one mail: the commands and the message as they came, or an error. */
    private static String receive(ServerSocket server) {
        // Collects every command and message line received, each ending in a newline.
        StringBuilder got = new StringBuilder();
        try (Socket s = server.accept()) {
            s.setSoTimeout(30000);
            // SMTP commands are plain ASCII, so US-ASCII decoding keeps the received text
            // unchanged.
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
            OutputStream out = s.getOutputStream();
            // The client waits for this greeting before it sends its first command.
            reply(out, "220 localhost ESMTP test");
            String line;
            while ((line = in.readLine()) != null) {
                got.append(line).append('\n');
                // Commands are upper-cased before matching, so "data" or "quit" in lower case are
                // recognised too.
                String cmd = line.toUpperCase();
                if (cmd.startsWith("DATA")) {
                    reply(out, "354 end with <CRLF>.<CRLF>");
                    // Message lines are recorded until a line holding only a dot; header and body
                    // lines such as the Subject and filename land in the recorded text.
                    while ((line = in.readLine()) != null && !line.equals(".")) {
                        got.append(line).append('\n');
                    }
                    reply(out, "250 OK queued");
                } else if (cmd.startsWith("QUIT")) {
                    reply(out, "221 bye");
                    // After QUIT the loop ends, and try-with-resources closes the client socket.
                    break;
                } else {
                    // Every other command, such as MAIL FROM and RCPT TO, is accepted with 250.
                    reply(out, "250 OK");
                }
            }
        } catch (Exception e) {
            // Errors, including an accept timeout, are appended rather than thrown, so they show
            // up in the failing assertion's message.
            got.append("server: ").append(e);
        }
        return got.toString();
    }

    private static void reply(OutputStream out, String line) throws Exception {
        // Each reply is ended with CRLF, as SMTP requires, and flushed at once so the client does
        // not wait.
        out.write((line + "\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }
}
