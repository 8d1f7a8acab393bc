package stubserver;

/**
 * The web page that the app's web page screen (Sub_Page_Activity code 101) opens: a small HTML page.
 */
public class WebPageService {

    WebPageService(StubServer server) {
        server.route("surakshit/index.html", call -> "<!DOCTYPE html><html><head><title>Surakshit Safar</title></head>"
                + "<body><h1>Surakshit Safar</h1><p>Railway police helpline: dial 182 for help on trains and platforms.</p></body></html>");
    }
}
