# Stand-in for the 4D server: answers FDManager from bets.csv with
# OK or ERR, a line, then the message. Usage: server.py [port]
import csv, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

BETS = list(csv.DictReader(open(sys.path[0] + "/bets.csv")))

def answer(path, q):
    ask = lambda key: q.get(key, [""])[0]
    bets = [b for b in BETS if all(b[k] == v[0] for k, v in q.items() if k in b)]
    if path == "/players":
        return "\n".join(sorted({b["player"] for b in BETS}))
    if path == "/search":
        size, page = int(ask("max")), int(ask("page"))
        bets.sort(key=lambda b: b["receipt"], reverse=ask("sort") == "DESC")
        return "\n\n".join([str(len(bets))] + [
            "Receipt %(receipt)s\nBet %(betdate)s Draw %(drawdate)s\n%(currency)s %(type)s %(number)s x%(stake)s" % b
            for b in bets[page * size - size:page * size]])
    if path == "/strike":
        return "\n".join("%(type)s %(number)s %(currency)s Win %(win)s" % b for b in bets if b["win"] != "0")
    if ask("from") > ask("to"):
        raise ValueError("Date From is after Date To")
    bets = [b for b in bets if ask("from") <= b["drawdate"] <= ask("to")]
    net = lambda b: int(b["win"]) - int(b["stake"])
    return "".join("%s %s %s Net %d\n" % (b["receipt"], b["player"], b["currency"], net(b)) for b in bets) \
        + "Total %d" % sum(map(net, bets))

class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path, _, query = self.path.partition("?")
        try:
            body = ("OK\n" + answer(path, parse_qs(query))).encode()
        except Exception as e:
            body = ("ERR\n" + str(e)).encode()
        self.send_response(200)
        self.send_header("Content-Length", len(body))
        self.end_headers()
        self.wfile.write(body)

HTTPServer(("localhost", int((sys.argv + ["8040"])[1])), Handler).serve_forever()
