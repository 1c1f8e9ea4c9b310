#!/usr/bin/env python3
"""Stand-in for the vendor's HTTP server (the app's account, store, theme, trip and music
services), for runs and tests on this machine. It is no copy of that server: it answers the
routes that repertory/server/*Service, repertory/statServer/UserCarInfoService and
app/http/AppUpdateApi call, in the {code, msg, data} shape their models parse, from the
catalogues in data.json and from state it keeps while it runs (accounts, tokens, saved places,
trips, ratings, orders, reports). The lyric and cover services that LrcUtil, KugouLyricSource and
KugouMusicWebService call are answered here too, and the NIO relay that NioManager links to (see
Relay) runs beside it on a free port that getServerInfo names.

The app is pointed at it by the system property persist.dudu.server (see ServerSetting).
What stays refused: orders are never paid (only POST /stub/orders/<id>/paid, a test's own call,
marks one paid), version signatures, channel activation, developer and channel-bind checks and
traffic-light licences are refused, WeChat sign-in and picture ads are not offered.

    python3 stubs/server/vendor_server.py [--port 8090] [--data stubs/server/data.json]

It prints its base URL first ("serving http://127.0.0.1:<port>/"), then one line for each mail it
would send ("mail to <address>: code <n>").
"""
import argparse
import base64
import datetime
import hashlib
import io
import json
import math
import os
import re
import secrets
import socketserver
import struct
import sys
import threading
import time
import zipfile
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

NOT_SIGNED_IN = 10105
BAD_TOKEN = 10199
NOT_FOUND = 10004
REFUSED = 10202
WRONG_CODE = 10102
TAKEN = 10103
WRONG_LOGIN = 10104
BAD_INPUT = 10001

# The field of the back-up check that each appType's saved settings answer under: 20 is this
# launcher (its update type; the back-up screen shows it on its launcher row, which reads autoUi),
# the others are the stand-in's numbers for the OS's launcher, sound (eq) and car-settings apps.
CAR_SET_FIELDS = {20: "autoUi", 21: "launcher", 22: "eq", 23: "set"}


class Reply(Exception):
    def __init__(self, code, msg):
        super().__init__(msg)
        self.code = code
        self.msg = msg


def now_ms():
    return int(time.time() * 1000)


def day_index(ms):
    """The app's DateUtils.toDayIndex: local days since the epoch."""
    offset = datetime.datetime.now().astimezone().utcoffset().total_seconds() * 1000
    return int((ms + offset) // 86400000)


def distance_m(lat1, lon1, lat2, lon2):
    r = 6371000.0
    p1, p2 = math.radians(lat1), math.radians(lat2)
    dp, dl = p2 - p1, math.radians(lon2 - lon1)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 2 * r * math.asin(math.sqrt(a))


def as_int(value, default=None):
    try:
        return int(float(value))
    except (TypeError, ValueError):
        return default


def as_float(value, default=None):
    try:
        return float(value)
    except (TypeError, ValueError):
        return default


def page_of(items, form, rows_default=20):
    page = max(1, as_int(form.get("page"), 1))
    rows = max(1, as_int(form.get("rows"), rows_default))
    return {"total": len(items), "rows": items[(page - 1) * rows:page * rows]}


def split_list(text):
    return [p for p in re.split(r"[,;]", text or "") if p and p != "null"]


def png(width, height, seed):
    """A solid-colour PNG; the colour comes from the seed, so each picture tells itself apart."""
    digest = hashlib.md5(seed.encode()).digest()
    pixel = bytes(digest[:3])
    raw = b"".join(b"\0" + pixel * width for _ in range(height))

    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xffffffff)

    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


APP_SIZE = 256 * 1024  # bytes of a store app's download
APP_RATE = 32 * 1024   # bytes per second the store's app downloads are served at


def small_file(path):
    """The bytes served for /files/<path>: a picture for image names, a small archive otherwise."""
    name = path.rsplit("/", 1)[-1]
    if name.endswith((".png", ".jpg", ".gif")):
        return png(16, 16, path), "image/png"
    if name.endswith((".apk", ".zip", ".skin")):
        buf = io.BytesIO()
        with zipfile.ZipFile(buf, "w") as z:
            # fixed entry dates keep the bytes the same on every request, so a download resumes
            z.writestr(zipfile.ZipInfo("stand-in.txt"), "Stand-in file %s served by vendor_server.py\n" % path)
            if path.startswith("app/"):
                # a store app has an app's size, so its download takes a moment (see APP_RATE)
                seed = hashlib.sha256(path.encode()).digest()
                z.writestr(zipfile.ZipInfo("assets/payload.bin"), (seed * (APP_SIZE // len(seed)))[:APP_SIZE])
        return buf.getvalue(), "application/octet-stream"
    return ("Stand-in file %s\n" % path).encode(), "text/plain"


class Store:
    """Everything the server keeps while it runs; one lock guards it all."""

    def __init__(self, data):
        self.data = data
        self.lock = threading.Lock()
        self.accounts = {}          # email -> account
        self.tokens = {}            # token -> email
        self.codes = {}             # (email, mailType) -> code
        self.favs = {}              # user id -> {"content", "updateTime"}
        self.trips = {}             # user id -> [trip]
        self.nio_trips = {}         # user id -> the trip the relay is recording
        self.unused_recommend = {}  # user id -> set of recommendation ids
        self.stars = {}             # theme id -> {user id: star}
        self.orders = {}            # order id -> order
        self.car_sets = {}          # (user id, appType) -> {"set", "time"}
        self.user_sets = {}         # user id -> settings
        self.reports = []           # device, location, car info, frame and HLD reports
        self.downloads = {}         # (catalogue, id) -> extra download count
        self.next_user = 1
        self.next_order = 1

    # accounts
    def account_view(self, acc, new_user=False):
        view = {k: acc[k] for k in ("id", "memberNumber", "token", "nickName", "userPic", "email",
                                   "developer", "internalTesters", "vipType", "vipExpireTime",
                                   "isChannelBind", "remark", "canUseNio", "haveXingLuSyn")}
        view["newUser"] = 1 if new_user else 0
        return view

    def sign_in(self, acc):
        if not acc.get("token"):
            acc["token"] = secrets.token_hex(16)
            self.tokens[acc["token"]] = acc["email"]
        return acc

    def user(self, token):
        email = self.tokens.get(token or "")
        return self.accounts.get(email) if email else None


class Server:
    def __init__(self, data):
        self.s = Store(data)
        self.routes = []
        for name in dir(self):
            fn = getattr(self, name)
            spec = getattr(fn, "route", None)
            if spec:
                self.routes.append((re.compile("^(?:" + spec + ")$"), fn))

    # ---- request helpers ----
    def need_user(self, req):
        user = self.s.user(req["token"])
        if user is None:
            if req["token"]:
                raise Reply(BAD_TOKEN, "token not valid")
            raise Reply(NOT_SIGNED_IN, "not signed in")
        return user

    def file_url(self, req, path):
        return req["base"] + "files/" + path

    def catalogue(self, name):
        return self.s.data.get(name, [])

    def find(self, name, ident):
        for item in self.catalogue(name):
            if str(item["id"]) == str(ident):
                return item
        raise Reply(NOT_FOUND, "no such item")

    def count_download(self, name, ident):
        key = (name, str(ident))
        self.s.downloads[key] = self.s.downloads.get(key, 0) + 1

    def downloads_of(self, name, item):
        return item.get("downloads", 0) + self.s.downloads.get((name, str(item["id"])), 0)

    def nearest_place(self, lat, lon, within_m=None):
        best, best_d = None, None
        for place in self.s.data.get("places", []):
            d = distance_m(lat, lon, place["lat"], place["lon"])
            if best_d is None or d < best_d:
                best, best_d = place, d
        if best is None or (within_m is not None and best_d > within_m):
            raise Reply(NOT_FOUND, "no place near %s,%s" % (lat, lon))
        return best

    # ---- updates, device reports ----
    def update_of(self, req, app_type):
        entry = self.s.data.get("updates", {}).get(str(app_type))
        if entry is None:
            raise Reply(NOT_FOUND, "no update for app type %s" % app_type)
        return {"version": entry["version"], "name": entry["name"], "about": entry["about"],
                "url": self.file_url(req, "update/%s-%s.apk" % (app_type, entry["version"]))}

    def r_capp_update(self, req, m):
        return self.update_of(req, m.group(2))
    r_capp_update.route = r"api/capp/common/getUpdate/(\d+)/(\d+)(?:/\d+)?"

    def r_app_update(self, req, m):
        return self.update_of(req, m.group(1))
    r_app_update.route = r"api/app/common/getUpdate/(\d+)/(\d+)"

    def r_action2(self, req, m):
        self.s.reports.append(("device", dict(req["form"]), now_ms()))
        return None
    r_action2.route = r"api/capp/common/action2"

    def r_action(self, req, m):
        self.s.reports.append(("device", {"deviceName": m.group(1), "deviceId": m.group(2)}, now_ms()))
        return None
    r_action.route = r"api/app/common/action/([^/]*)/([^/]*)/[^/]*/[^/]*/[^/]*"

    def r_ranking(self, req, m):
        counts = {}
        for kind, form, _ in self.s.reports:
            if kind == "device":
                counts[form.get("deviceName")] = counts.get(form.get("deviceName"), 0) + 1
        infos = [{"deviceName": k, "openCount": v, "carName": k} for k, v in
                 sorted(counts.items(), key=lambda kv: -kv[1])]
        device = req["form"].get("device")
        return {"deviceInfos": infos, "openCount": counts.get(device, 0), "carName": device}
    r_ranking.route = r"api/app/common/getDeviceRanking"

    # ---- accounts ----
    def r_send_email_code(self, req, m):
        email = (req["form"].get("email") or "").strip().lower()
        mail_type = as_int(req["form"].get("mailType"), 1)
        if "@" not in email:
            raise Reply(BAD_INPUT, "not an email address")
        if mail_type == 1 and email in self.s.accounts:
            raise Reply(TAKEN, "this email is already registered")
        if mail_type != 1 and email not in self.s.accounts:
            raise Reply(NOT_FOUND, "no account with this email")
        code = secrets.randbelow(900000) + 100000
        self.s.codes[(email, mail_type)] = code
        print("mail to %s: code %d" % (email, code), flush=True)
        return {"code": 0, "msg": "sent"}
    r_send_email_code.route = r"api/app/common/sendEmailCode"

    def take_code(self, email, mail_type, code):
        if as_int(code) is None or self.s.codes.get((email, mail_type)) != as_int(code):
            raise Reply(WRONG_CODE, "wrong verification code")
        del self.s.codes[(email, mail_type)]

    @staticmethod
    def hash_pwd(email, pwd):
        return hashlib.sha256((email + "\0" + pwd).encode()).hexdigest()

    def r_reg_by_email(self, req, m):
        form = req["form"]
        email = (form.get("email") or "").strip().lower()
        if email in self.s.accounts:
            raise Reply(TAKEN, "this email is already registered")
        if not form.get("pwd"):
            raise Reply(BAD_INPUT, "empty password")
        self.take_code(email, 1, form.get("code"))
        uid = self.s.next_user
        self.s.next_user += 1
        acc = {"id": uid, "memberNumber": 200000 + uid, "email": email,
               "pwd": self.hash_pwd(email, form["pwd"]), "nickName": email.split("@")[0],
               "userPic": "files/avatar/%d.png" % uid, "developer": 0, "internalTesters": 0,
               "vipType": 0, "vipExpireTime": 0, "isChannelBind": 0, "remark": "", "canUseNio": 0,
               "haveXingLuSyn": 0, "token": None}
        self.s.accounts[email] = acc
        return self.s.account_view(self.s.sign_in(acc), new_user=True)
    r_reg_by_email.route = r"api/app/common/regByEmail"

    def r_reset_pwd(self, req, m):
        form = req["form"]
        email = (form.get("email") or "").strip().lower()
        acc = self.s.accounts.get(email)
        if acc is None:
            raise Reply(NOT_FOUND, "no account with this email")
        if not form.get("newPwd"):
            raise Reply(BAD_INPUT, "empty password")
        self.take_code(email, as_int(req["form"].get("mailType"), 2), form.get("code"))
        acc["pwd"] = self.hash_pwd(email, form["newPwd"])
        return {"code": 0, "msg": "password changed"}
    r_reset_pwd.route = r"api/app/common/resetPwd"

    def r_login_by_email(self, req, m):
        email = (req["form"].get("email") or "").strip().lower()
        acc = self.s.accounts.get(email)
        if acc is None or acc["pwd"] != self.hash_pwd(email, req["form"].get("pwd") or ""):
            raise Reply(WRONG_LOGIN, "wrong email or password")
        return self.s.account_view(self.s.sign_in(acc))
    r_login_by_email.route = r"api/app/common/loginByEmail"

    def r_login_dudu_id(self, req, m):
        number = as_int(req["form"].get("duduId"))
        for acc in self.s.accounts.values():
            if acc["memberNumber"] == number and acc["pwd"] == self.hash_pwd(acc["email"], req["form"].get("pass") or ""):
                return self.s.account_view(self.s.sign_in(acc))
        raise Reply(WRONG_LOGIN, "wrong ID or password")
    r_login_dudu_id.route = r"api/app/common/loginDuduId"

    def r_login_by_token(self, req, m):
        acc = self.s.user(req["form"].get("token"))
        if acc is None:
            raise Reply(BAD_TOKEN, "token not valid")
        return self.s.account_view(acc)
    r_login_by_token.route = r"api/app/common/loginByToken"

    def r_wechat(self, req, m):
        raise Reply(REFUSED, "WeChat sign-in is not offered by this stand-in")
    r_wechat.route = r"api/app/common/(?:login|loginByWxNew|wxOpenBindInfo)|api/app/user/wxOpenBind"

    def r_check_bind_wx(self, req, m):
        self.need_user(req)
        return 0
    r_check_bind_wx.route = r"api/app/user/checkBindWx"

    # ---- refused like a licence server ----
    def r_version_sign(self, req, m):
        raise Reply(REFUSED, "no signature is issued for this build")
    r_version_sign.route = r"api/app/common/getVersionSign/.*"

    def r_activate(self, req, m):
        return {"activateResult": "DISABLED"}
    r_activate.route = r"api/app/app_channel/activate"

    def r_check_developer(self, req, m):
        return {"isChannelDevOn": 0}
    r_check_developer.route = r"api/app/app_channel/checkDeveloper"

    def r_check_user_bind(self, req, m):
        self.need_user(req)
        return {"isChannelUserBind": 0}
    r_check_user_bind.route = r"api/app/app_channel_login/checkUserBind(?:Now)?"

    def r_bind_qr(self, req, m):
        # the QR the dealer scans; the bind itself is never made (checkUserBind stays 0, activate DISABLED)
        return {"qrStr": "%sstub/channel/bind?user=%s" % (req["base"], self.need_user(req)["id"])}
    r_bind_qr.route = r"api/app/app_channel_login/getBindQr"

    def r_hld_check(self, req, m):
        raise Reply(REFUSED, "no traffic-light licence for this device")
    r_hld_check.route = r"api/app/trafficSignal/(?:xingLuSyn|xingLuSynLsInfo)"

    def r_hld_apply(self, req, m):
        self.s.reports.append(("hld-apply", dict(req["query"]), now_ms()))
        return None
    r_hld_apply.route = r"api/app/trafficSignal/(?:xingLuSynApply|xingLuSynLsApply)"

    def r_pic_ad(self, req, m):
        return None
    r_pic_ad.route = r"api/app/pic_ad/getAppPicAd"

    def r_nio(self, req, m):
        if self.need_user(req)["canUseNio"] != 1:
            raise Reply(REFUSED, "NIO is off for this user")
        return {"sip": self.relay_address[0], "sport": self.relay_address[1]}
    r_nio.route = r"api/app/nio/getServerInfo"

    # ---- store ----
    def app_dto(self, req, app):
        return {"id": app["id"], "sname": app["sname"], "fname": app["fname"],
                "apkPackage": app["apkPackage"], "version": app["version"],
                "versionName": app["versionName"], "downTime": self.downloads_of("apps", app),
                "icon": "files/icon/app-%d.png" % app["id"],
                "url": self.file_url(req, "app/%s-%d.apk" % (app["apkPackage"], app["version"])),
                "apkSize": len(small_file("app/%s-%d.apk" % (app["apkPackage"], app["version"]))[0]),
                "updateType": as_int(req["form"].get("updateType"), 2),
                "recommendPic": "files/recommend/app-%d.png" % app["id"]}

    def r_app_page(self, req, m):
        kind = as_int(req["form"].get("type"))
        apps = [self.app_dto(req, a) for a in self.catalogue("apps") if kind is None or a["type"] == kind]
        return page_of(apps, req["form"], 100)
    r_app_page.route = r"api/os/app_entity/page"

    def r_app_recommend(self, req, m):
        installed = set(split_list(req["form"].get("pkgs")))
        apps = [self.app_dto(req, a) for a in self.catalogue("apps")
                if a.get("recommend") and a["apkPackage"] not in installed]
        return page_of(apps, req["form"], 10)
    r_app_recommend.route = r"api/os/app_entity/recommend"

    def r_app_updates(self, req, m):
        installed = set(split_list(req["form"].get("pkgs")))
        return [self.app_dto(req, a) for a in self.catalogue("apps") if a["apkPackage"] in installed]
    r_app_updates.route = r"api/os/app_entity/getUpdateInfos"

    def r_app_info(self, req, m):
        app = self.find("apps", req["form"].get("id"))
        info = self.app_dto(req, app)
        info.update({"about": app["about"], "updateMessage": app.get("updateMessage", ""),
                     "pic": "files/pic/app-%d.png" % app["id"], "type": str(app["type"]),
                     "minSdk": app.get("minSdk", 21), "modifyTime": app.get("modifyTime"),
                     "createTime": app.get("modifyTime"), "newestUpdate": app.get("newestUpdate")})
        return info
    r_app_info.route = r"api/os/app_entity/getAppInfo"

    def r_app_down_url(self, req, m):
        return self.app_dto(req, self.find("apps", req["form"].get("id")))["url"]
    r_app_down_url.route = r"api/os/app_entity/getDownUrl"

    def r_app_down_count(self, req, m):
        self.count_download("apps", m.group(1))
        return None
    r_app_down_count.route = r"api/os/app_entity/addDownCount/(\d+)"

    # ---- themes, icon packs, wallpapers, nav-bar themes, meters ----
    def theme_dto(self, req, t):
        ratings = self.s.stars.get(str(t["id"]), {})
        return {"id": t["id"], "themeName": t["themeName"], "nickName": t["author"],
                "userPic": "files/avatar/author-%s.png" % t["author"],
                "themePic": "files/theme/%d.png" % t["id"], "version": t["version"],
                "apkPackage": t["apkPackage"], "versionName": t["versionName"],
                "downTime": self.downloads_of("themes", t), "totalScore": sum(ratings.values()),
                "scoringCount": len(ratings), "about": t["about"], "updateInfo": t.get("updateInfo", ""),
                "rewardCodeUrl": None, "styleType": t.get("styleType", "0"),
                "simpleStylePic": "files/theme/%d-simple.png" % t["id"],
                "noLimitStylePic": "files/theme/%d-nolimit.png" % t["id"], "updated": t.get("updated", 0)}

    @staticmethod
    def ordered(items, order, counted="downTime"):
        if order == 1:
            return sorted(items, key=lambda x: -x.get("updated", 0))
        if order == 2:
            return sorted(items, key=lambda x: -(x["totalScore"] / x["scoringCount"] if x.get("scoringCount") else 0))
        return sorted(items, key=lambda x: -as_int(x.get(counted), 0))

    def r_theme_page(self, req, m):
        items = [self.theme_dto(req, t) for t in self.catalogue("themes")]
        return page_of(self.ordered(items, as_int(req["form"].get("order"), 0)), req["form"])
    r_theme_page.route = r"api/app/userTheme/getPage"

    def r_theme_info(self, req, m):
        return self.theme_dto(req, self.find("themes", m.group(1)))
    r_theme_info.route = r"api/app/userTheme/getInfo/(\d+)"

    def r_theme_url(self, req, m):
        t = self.find("themes", m.group(1))
        self.count_download("themes", t["id"])
        return self.file_url(req, "theme/%s-%d.apk" % (t["apkPackage"], t["version"]))
    r_theme_url.route = r"api/app/userTheme/getUrl/(\d+)"

    def r_theme_updates(self, req, m):
        # the theme and icon-pack services both post here, one under "packets", one under "ids"
        wanted = set(split_list(req["form"].get("packets") or req["form"].get("ids")))
        return [{"version": t["version"], "apkPackage": t["apkPackage"], "id": t["id"],
                 "url": self.file_url(req, "theme/%s-%d.apk" % (t["apkPackage"], t["version"]))}
                for t in self.catalogue("themes") if t["apkPackage"] in wanted or str(t["id"]) in wanted]
    r_theme_updates.route = r"api/app/userTheme/getUpdates"

    def r_theme_star(self, req, m):
        self.find("themes", m.group(1))
        ratings = self.s.stars.get(m.group(1), {})
        return {"totalScore": sum(ratings.values()), "scoringCount": len(ratings)}
    r_theme_star.route = r"api/app/userTheme/getThemeStar/(\d+)"

    def r_my_star(self, req, m):
        user = self.need_user(req)
        self.find("themes", m.group(1))
        return self.s.stars.get(m.group(1), {}).get(user["id"], 0)
    r_my_star.route = r"api/app/userTheme/getStar/(\d+)"

    def r_post_star(self, req, m):
        user = self.need_user(req)
        self.find("themes", m.group(1))
        star = as_int(m.group(2))
        if star is None or not 1 <= star <= 10:
            raise Reply(BAD_INPUT, "a rating is 1 to 10")
        self.s.stars.setdefault(m.group(1), {})[user["id"]] = star
        return "ok"
    r_post_star.route = r"api/app/userTheme/postStar/(\d+)/(-?\d+)"

    def r_icon_page(self, req, m):
        items = [{"id": p["id"], "iconName": p["iconName"], "nickName": p["author"],
                  "coverImg": "files/iconpack/%d.png" % p["id"],
                  "fileUrl": self.file_url(req, "iconpack/%d-%d.zip" % (p["id"], p["ver"])),
                  "isDisabled": 0, "canUseChannel": "", "ver": p["ver"], "user": p.get("user", 0),
                  "downTime": self.downloads_of("iconPackages", p), "updated": p.get("updated", 0)}
                 for p in self.catalogue("iconPackages")]
        return page_of(self.ordered(items, as_int(req["form"].get("order"), 0)), req["form"])
    r_icon_page.route = r"api/app/iconPackage/getPage"

    def r_icon_url(self, req, m):
        p = self.find("iconPackages", m.group(1))
        self.count_download("iconPackages", p["id"])
        return self.file_url(req, "iconpack/%d-%d.zip" % (p["id"], p["ver"]))
    r_icon_url.route = r"api/app/iconPackage/getUrl/(\d+)"

    def r_paper_page(self, req, m):
        kind = req["form"].get("type")
        items = [{"id": p["id"], "showName": p["showName"], "type": str(p["type"]),
                  "coverImg": "files/paper/%d-cover.png" % p["id"],
                  "downloadCount": str(self.downloads_of("wallpapers", p))}
                 for p in self.catalogue("wallpapers") if kind in (None, "null") or str(p["type"]) == kind]
        return page_of(items, req["form"])
    r_paper_page.route = r"api/app/onlineWallpaper/getPage"

    def r_paper_url(self, req, m):
        p = self.find("wallpapers", m.group(1))
        self.count_download("wallpapers", p["id"])
        return self.file_url(req, "paper/%d.%s" % (p["id"], p.get("ext", "png")))
    r_paper_url.route = r"api/app/onlineWallpaper/getUrl/(\d+)"

    def navbar_file(self, n):
        return "navbar/%d-%d.zip" % (n["id"], n["ver"])

    def r_navbar_page(self, req, m):
        items = [{"id": n["id"], "themeName": n["themeName"], "author": n["author"], "ver": n["ver"],
                  "coverImg": "files/navbar/%d.png" % n["id"],
                  "md5": hashlib.md5(small_file(self.navbar_file(n))[0]).hexdigest(),
                  "downloadCount": self.downloads_of("navBarThemes", n)}
                 for n in self.catalogue("navBarThemes")]
        return page_of(items, req["form"])
    r_navbar_page.route = r"api/app/navBarTheme/getPage"

    def r_navbar_url(self, req, m):
        n = self.find("navBarThemes", m.group(1))
        self.count_download("navBarThemes", n["id"])
        return self.file_url(req, self.navbar_file(n))
    r_navbar_url.route = r"api/app/navBarTheme/getUrl/(\d+)"

    def meter_dto(self, c):
        dto = {k: c.get(k) for k in ("id", "meterName", "version", "apkPackage", "versionName", "about",
                                    "updateInfo", "supportObd", "supportMusic", "supportNav",
                                    "supportTy", "supportSet")}
        dto.update({"meterPic": "files/meter/%d.png" % c["id"], "downTime": self.downloads_of("carMeters", c),
                    "updated": c.get("updated", 0)})
        return dto

    def meter_url(self, req, c):
        return self.file_url(req, "meter/%s-%d.apk" % (c["apkPackage"], c["version"]))

    def r_meter_page(self, req, m):
        items = [self.meter_dto(c) for c in self.catalogue("carMeters")]
        return page_of(self.ordered(items, as_int(req["form"].get("order"), 0)), req["form"])
    r_meter_page.route = r"api/app/carMeter/getPage"

    def r_meter_info(self, req, m):
        return self.meter_dto(self.find("carMeters", m.group(1)))
    r_meter_info.route = r"api/app/carMeter/getInfo/(\d+)"

    def r_meter_url(self, req, m):
        c = self.find("carMeters", m.group(1))
        self.count_download("carMeters", c["id"])
        return self.meter_url(req, c)
    r_meter_url.route = r"api/app/carMeter/getUrl/(\d+)"

    def r_meter_updates(self, req, m):
        wanted = set(split_list(req["form"].get("packets")))
        return [{"version": c["version"], "apkPackage": c["apkPackage"], "id": c["id"], "url": self.meter_url(req, c)}
                for c in self.catalogue("carMeters") if c["apkPackage"] in wanted]
    r_meter_updates.route = r"api/app/carMeter/getUpdates"

    # ---- membership (billing answers unpaid) ----
    def r_member_packages(self, req, m):
        member = self.s.data.get("member", {})
        return {"memberPackages": member.get("packages", []), "message": member.get("message", "")}
    r_member_packages.route = r"api/app/member/getMemberPackage"

    def r_create_order(self, req, m):
        user = self.need_user(req)
        pid = req["form"].get("pid")
        package = next((p for p in self.s.data.get("member", {}).get("packages", []) if str(p["id"]) == pid), None)
        if package is None:
            raise Reply(NOT_FOUND, "no such member package")
        oid = self.s.next_order
        self.s.next_order += 1
        self.s.orders[oid] = {"user": user["id"], "package": package, "paid": False}
        return {"orderId": oid, "qcode": req["base"] + "pay/%d" % oid}
    r_create_order.route = r"api/app/member/createMemberOrder"

    def r_order_state(self, req, m):
        user = self.need_user(req)
        order = self.s.orders.get(as_int(req["form"].get("orderId")))
        if order is None or order["user"] != user["id"]:
            raise Reply(NOT_FOUND, "no such order")
        if not order["paid"]:
            return {"orderState": 0, "vipType": user["vipType"], "vipExpireTime": user["vipExpireTime"]}
        return {"orderState": 1, "vipType": user["vipType"], "vipExpireTime": user["vipExpireTime"]}
    r_order_state.route = r"api/app/member/checkOrderPayState"

    def r_stub_paid(self, req, m):
        """A test's own call: marks its order paid, and its user a member for the package's days."""
        order = self.s.orders.get(as_int(m.group(1)))
        if order is None:
            raise Reply(NOT_FOUND, "no such order")
        if not order["paid"]:
            order["paid"] = True
            acc = next(a for a in self.s.accounts.values() if a["id"] == order["user"])
            start = max(acc["vipExpireTime"] or 0, day_index(now_ms()))
            acc["vipType"], acc["vipExpireTime"] = 1, start + order["package"]["addMemberDay"]
        return None
    r_stub_paid.route = r"stub/orders/(\d+)/paid"

    # ---- user data ----
    def r_fav_get(self, req, m):
        user = self.need_user(req)
        return self.s.favs.get(user["id"], {"content": None, "updateTime": None})
    r_fav_get.route = r"api/app/locationFav/get"

    def r_fav_save(self, req, m):
        user = self.need_user(req)
        form = req["form"]
        stored = self.s.favs.get(user["id"])
        if as_int(form.get("force"), 0) != 1 and stored and stored["updateTime"] > as_int(form.get("time"), -1):
            raise Reply(BAD_INPUT, "the saved places on the server are newer")
        try:
            json.loads(form.get("favLocations") or "")
        except ValueError:
            raise Reply(BAD_INPUT, "saved places are not JSON")
        stamp = max(now_ms(), (stored or {}).get("updateTime", 0) + 1)
        self.s.favs[user["id"]] = {"content": form["favLocations"], "updateTime": stamp}
        return stamp
    r_fav_save.route = r"api/app/locationFav/save"

    def r_get_car_set(self, req, m):
        user = self.need_user(req)
        return self.s.car_sets.get((user["id"], req["form"].get("appType")), {}).get("set")
    r_get_car_set.route = r"api/app/user/getCarSet"

    def r_update_car_set(self, req, m):
        user = self.need_user(req)
        self.s.car_sets[(user["id"], req["form"].get("appType"))] = {"set": req["form"].get("set"), "time": now_ms()}
        return None
    r_update_car_set.route = r"api/app/user/updateCarSet"

    def r_check_car_set(self, req, m):
        user = self.need_user(req)
        check = {"launcher": None, "autoUi": None, "eq": None, "set": None}
        for (uid, app_type), v in self.s.car_sets.items():
            field = CAR_SET_FIELDS.get(as_int(app_type))
            if uid == user["id"] and field:
                check[field] = v["time"]
        return check
    r_check_car_set.route = r"api/app/user/checkCarSet"

    def user_set(self, user):
        return self.s.user_sets.setdefault(user["id"], {"setReveiveTripStart": 0, "setReveiveTripReport": 0,
                                                       "canUseNio": user["canUseNio"]})

    def r_get_user_set(self, req, m):
        return self.user_set(self.need_user(req))
    r_get_user_set.route = r"api/app/user/getUserSet"

    def r_update_user_set(self, req, m):
        user = self.need_user(req)
        sets = self.user_set(user)
        for key, value in req["form"].items():
            if key not in sets or as_int(value) not in (0, 1):
                raise Reply(BAD_INPUT, "unknown setting %s" % key)
            sets[key] = as_int(value)
        user["canUseNio"] = sets["canUseNio"]
        return None
    r_update_user_set.route = r"api/app/user/updateUserSet"

    def r_os_token(self, req, m):
        return self.need_user(req)["token"]
    r_os_token.route = r"api/app/user/getOsToken"

    def r_user_frame(self, req, m):
        self.need_user(req)
        # nothing here records a navigation, so there is no last one to offer
        return {"lastNavTime": None, "lastNavLat": None, "lastNavLon": None}
    r_user_frame.route = r"api/app/user/getUserFrame"

    def r_frame_over(self, req, m):
        self.need_user(req)
        return None
    r_frame_over.route = r"api/app/user/makeUserFrameOver"

    # ---- reports ----
    def r_report(self, req, m):
        user = self.s.user(req["token"] or req["form"].get("token"))
        self.s.reports.append((m.group(0), dict(req["form"], user=user["id"] if user else None), now_ms()))
        return None
    r_report.route = r"api/app/car/reportLocation2|api/app/car/reportCarInfo|api/userCarInfo/postLsFrame"

    # ---- trips ----
    def r_trip_upload(self, req, m):
        user = self.need_user(req)
        form = req["form"]
        try:
            cells = json.loads(form.get("content") or "[]")
            points = [(float(c["latitude"]), float(c["longitude"]), int(c.get("speed", 0)), int(c["time"]))
                      for c in cells]
        except (ValueError, KeyError, TypeError):
            raise Reply(BAD_INPUT, "trip content is not a list of cells")
        if len(points) < 2:
            raise Reply(BAD_INPUT, "a trip needs two points")
        self.add_trip(user, points, as_int(form.get("createTime")), form.get("content"))
        return None
    r_trip_upload.route = r"api/app/trip/tripUpload"

    def add_trip(self, user, points, start_ms, content):
        """Keeps a trip of (lat, lon, speed, seconds) points, uploaded or recorded by the relay."""
        dist = sum(distance_m(a[0], a[1], b[0], b[1]) for a, b in zip(points, points[1:]))
        dtime = max(1, points[-1][3] - points[0][3])
        start_ms = start_ms or points[0][3] * 1000
        trips = self.s.trips.setdefault(user["id"], [])
        trips.append({"id": len(trips) + 1, "startLat": points[0][0], "startLon": points[0][1],
                      "endLat": points[-1][0], "endLon": points[-1][1], "startTime": start_ms,
                      "endTime": start_ms + dtime * 1000, "content": content,
                      "distance": int(dist), "dtime": dtime, "maxSpeed": max(p[2] for p in points),
                      "averageSpeed": int(dist / dtime * 3.6),
                      "simplePathPoint": ";".join("%s,%s" % (p[1], p[0]) for p in points[:100])})

    def address_or_none(self, lat, lon):
        try:
            return self.nearest_place(lat, lon, 50000)["address"]
        except Reply:
            return None

    @staticmethod
    def local_date(ms):
        return datetime.datetime.fromtimestamp(ms / 1000)

    def r_day_trips(self, req, m):
        user = self.need_user(req)
        day = req["form"].get("date")
        rows = []
        for t in self.s.trips.get(user["id"], []):
            if self.local_date(t["startTime"]).strftime("%Y-%m-%d") == day:
                row = dict(t)
                row.pop("id")
                row["dtime"] = t["dtime"] * 1000  # the day's cards read a trip's time in ms
                row["startAddress"] = self.address_or_none(t["startLat"], t["startLon"])
                row["endAddress"] = self.address_or_none(t["endLat"], t["endLon"])
                row["staticMapUrl"] = self.file_url(req, "map/trip-%d-%d-%sx%s.png" % (
                    user["id"], t["id"], req["form"].get("w"), req["form"].get("h")))
                rows.append(row)
        return page_of(rows, req["form"], 10)
    r_day_trips.route = r"api/app/trip/getDayTripPage"

    def r_month(self, req, m):
        user = self.need_user(req)
        month = req["form"].get("month")
        days = {}
        for t in self.s.trips.get(user["id"], []):
            start = self.local_date(t["startTime"])
            if start.strftime("%Y-%m") == month:
                d = days.setdefault(start.day, {"l": 0, "t": 0, "a": 0})
                d["l"] += t["distance"]
                d["t"] += t["dtime"]
                d["a"] = int(d["l"] / d["t"] * 3.6) if d["t"] else 0
        return {"content": json.dumps(days)}
    r_month.route = r"api/app/trip/getMonth"

    def r_this_month(self, req, m):
        user = self.need_user(req)
        month = datetime.datetime.now().strftime("%Y-%m")
        trips = [t for t in self.s.trips.get(user["id"], []) if self.local_date(t["startTime"]).strftime("%Y-%m") == month]
        dist, dtime, n = sum(t["distance"] for t in trips), sum(t["dtime"] for t in trips), len(trips)
        return {"distance": dist, "dtime": dtime, "tripCount": n,
                "avgDistance": dist // n if n else 0, "avgDtime": dtime // n if n else 0}
    r_this_month.route = r"api/app/trip/getThisMonthTrip"

    def r_recommend_trip(self, req, m):
        """Places this user often drove to from near here (1 km), most trips first."""
        user = self.need_user(req)
        lat, lon = as_float(req["form"].get("lat")), as_float(req["form"].get("lon"))
        if lat is None or lon is None:
            raise Reply(BAD_INPUT, "no position")
        unused = self.s.unused_recommend.get(user["id"], set())
        groups = []
        for t in self.s.trips.get(user["id"], []):
            if distance_m(lat, lon, t["startLat"], t["startLon"]) > 1000:
                continue
            group = next((g for g in groups if distance_m(g["endLat"], g["endLon"], t["endLat"], t["endLon"]) < 300), None)
            if group is None:
                group = {"id": t["id"], "endLat": t["endLat"], "endLon": t["endLon"], "tirpCount": 0, "total": 0}
                groups.append(group)
            group["tirpCount"] += 1
            group["total"] += t["dtime"]
        out = []
        for g in sorted(groups, key=lambda g: -g["tirpCount"]):
            if g["id"] not in unused:
                out.append({"id": g["id"], "endLat": g["endLat"], "endLon": g["endLon"],
                            "tirpCount": g["tirpCount"], "dtime": g["total"] // g["tirpCount"]})
        return out
    r_recommend_trip.route = r"api/app/trip/recommendTrip"

    def r_recommend_not_use(self, req, m):
        user = self.need_user(req)
        self.s.unused_recommend.setdefault(user["id"], set()).add(as_int(req["form"].get("id")))
        return None
    r_recommend_not_use.route = r"api/app/trip/makeRecommendTripNotUse"

    # ---- weather and places ----
    def weather_of(self, adcode):
        for place in self.s.data.get("places", []):
            if place["adcode"] == adcode:
                return place
        raise Reply(NOT_FOUND, "no weather for %s" % adcode)

    def r_weather(self, req, m):
        w = self.weather_of(m.group(1))["weather"]
        return {"w": w["now"], "te": w["temp"], "hu": w["humidity"], "wd": w["windDir"], "wp": w["windScale"]}
    r_weather.route = r"api/cweather/(\w+)"

    @staticmethod
    def hours(w, count=24):
        base = int(time.time()) // 3600 * 3600
        out = []
        for i in range(count):
            t = w["min"] + (w["max"] - w["min"]) * (1 - abs(((base // 3600 + i) % 24) - 14) / 14.0)
            out.append((base + i * 3600, int(round(t))))
        return out

    def r_weather_ex(self, req, m):
        w = self.weather_of(m.group(1))["weather"]
        f = lambda c: str(int(round(c * 9 / 5 + 32)))
        hws = [{"h": datetime.datetime.fromtimestamp(s).hour, "s": s, "t": str(t), "tempF": f(t), "w": w["now"],
                "wd": w["windDir"], "ws": w["windScale"], "p": "0", "pp": "0"} for s, t in self.hours(w)]
        return {"adcode": m.group(1), "nw": w["now"], "nt": str(w["temp"]), "nowTempF": f(w["temp"]),
                "dmax": str(w["max"]), "dmin": str(w["min"]), "dayMaxF": f(w["max"]), "dayMinF": f(w["min"]),
                "dtime": datetime.date.today().isoformat(), "htime": hws[0]["s"] * 1000, "ntime": now_ms(),
                "hws": hws}
    r_weather_ex.route = r"api/cweather/ex/(\w+)"

    def r_oversea_weather(self, req, m):
        place = self.nearest_place(as_float(req["form"].get("lat"), 0), as_float(req["form"].get("lng"), 0))
        w = place["weather"]
        f = lambda c: round(c * 9 / 5 + 32, 1)
        return {"code": 0, "msg": "", "country": place["country"], "region": place["region"],
                "locationName": place["name"], "tempC": w["temp"], "tempF": f(w["temp"]),
                "maxTempC": w["max"], "minTempC": w["min"], "maxTempF": f(w["max"]), "minTempF": f(w["min"]),
                "weather": w["nowEn"], "weatherCode": w["code"],
                "hourList": [{"hour": datetime.datetime.fromtimestamp(s).hour, "tempC": t, "tempF": f(t),
                              "weather": w["nowEn"], "weatherCode": w["code"]} for s, t in self.hours(w)]}
    r_oversea_weather.route = r"api/app/weather/info"

    def r_reverse_geo(self, req, m):
        lon, lat = as_float(m.group(1)), as_float(m.group(2))
        if lon is None or lat is None:
            raise Reply(BAD_INPUT, "not a position")
        return {"address": self.nearest_place(lat, lon, 50000)["address"]}
    r_reverse_geo.route = r"api/app/gis/reverseGeo/([^/]+)/([^/]+)"

    def r_static_map(self, req, m):
        path = req["form"].get("path") or ""
        try:
            [tuple(float(v) for v in p.split(",")) for p in path.split(";") if p]
        except ValueError:
            raise Reply(BAD_INPUT, "path is not lon,lat pairs")
        key = hashlib.md5(path.encode()).hexdigest()[:12]
        return {"staticMapUrl": self.file_url(req, "map/%s-%sx%s.png" % (key, req["form"].get("w"), req["form"].get("h")))}
    r_static_map.route = r"api/app/gis/pathStaticMap"

    # ---- music: lyrics and covers ----
    def track(self, title, artist):
        norm = lambda s: (s or "").strip().lower()
        for t in self.s.data.get("tracks", []):
            if norm(t["title"]) == norm(title) and norm(t["artist"]) == norm(artist):
                return t
        return None

    def track_by_keyword(self, keyword):
        norm = lambda s: re.sub(r"\s+", " ", (s or "").strip().lower())
        for t in self.s.data.get("tracks", []):
            for form in ("%s-%s", "%s - %s", "%s %s"):
                if norm(keyword) in (norm(form % (t["title"], t["artist"])), norm(form % (t["artist"], t["title"]))):
                    return t
        return None

    def r_music_lrc(self, req, m):
        q = req["query"]
        t = self.track(q.get("title"), q.get("author"))
        if t is None or not t.get("lrc"):
            raise Reply(NOT_FOUND, "no lyric for this track")
        return {"title": t["title"], "author": t["artist"], "content": t["lrc"]}
    r_music_lrc.route = r"api/common/getLrc"

    @staticmethod
    def access_key(track_id):
        return hashlib.sha1(("lyric-%s" % track_id).encode()).hexdigest()[:16]

    def r_lyric_search(self, req, m):
        t = self.track_by_keyword(req["query"].get("keyword"))
        found = [t] if t and t.get("lrc") else []
        return {"status": 200, "candidates": [{"id": str(c["id"]), "accesskey": self.access_key(c["id"]),
                                               "song": c["title"], "product_from": c["artist"]} for c in found]}
    r_lyric_search.route = r"search"
    r_lyric_search.raw = True

    def r_lyric_download(self, req, m):
        q = req["query"]
        for t in self.s.data.get("tracks", []):
            if str(t["id"]) == q.get("id") and self.access_key(t["id"]) == q.get("accesskey") and t.get("lrc"):
                return {"status": 200, "content": base64.b64encode(t["lrc"].encode()).decode()}
        return {"status": 404, "content": None}
    r_lyric_download.route = r"download"
    r_lyric_download.raw = True

    def r_cover_search(self, req, m):
        t = self.track_by_keyword(req["query"].get("keyword"))
        info = [{"hash": hashlib.md5(("track-%s" % t["id"]).encode()).hexdigest()}] if t else []
        return {"status": 1, "data": {"info": info}}
    r_cover_search.route = r"api/v3/search/song"
    r_cover_search.raw = True

    def r_cover_info(self, req, m):
        h = req["query"].get("hash") or ""
        for t in self.s.data.get("tracks", []):
            if hashlib.md5(("track-%s" % t["id"]).encode()).hexdigest() == h:
                return {"album_img": req["base"] + "files/cover/{size}/%s.png" % h}
        return {"album_img": None}
    r_cover_info.route = r"app/i/getSongInfo\.php"
    r_cover_info.raw = True

    # ---- dispatch ----
    def handle(self, method, path, query, form, token, base):
        req = {"query": query, "form": form, "token": token, "base": base}
        for pattern, fn in self.routes:
            m = pattern.match(path)
            if m:
                with self.s.lock:
                    try:
                        data = fn(req, m)
                    except Reply as r:
                        return 200, {"code": r.code, "msg": r.msg, "data": None}
                return 200, data if getattr(fn, "raw", False) else {"code": 0, "msg": "", "data": data}
        return 404, {"code": 404, "msg": "no route %s %s" % (method, path), "data": None}


def make_handler(server, log):
    class Handler(BaseHTTPRequestHandler):
        protocol_version = "HTTP/1.1"

        def log_message(self, fmt, *args):
            if log:
                sys.stderr.write("%s\n" % (fmt % args))

        def send(self, status, body, kind, extra=(), rate=None):
            self.send_response(status)
            self.send_header("Content-Type", kind)
            self.send_header("Content-Length", str(len(body)))
            for k, v in extra:
                self.send_header(k, v)
            self.end_headers()
            if self.command != "HEAD" and rate:
                try:
                    for i in range(0, len(body), rate // 8):
                        self.wfile.write(body[i:i + rate // 8])
                        self.wfile.flush()
                        time.sleep(0.125)
                except (BrokenPipeError, ConnectionResetError):
                    self.close_connection = True  # the app paused or cancelled the download
            elif self.command != "HEAD":
                self.wfile.write(body)

        def serve(self):
            url = urlsplit(self.path)
            path = re.sub(r"/+", "/", url.path).strip("/")
            query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
            length = int(self.headers.get("Content-Length") or 0)
            body = self.rfile.read(length).decode("utf-8", "replace") if length else ""
            form = {k: v[-1] for k, v in parse_qs(body, keep_blank_values=True).items()}
            if path.startswith("files/"):
                return self.serve_file(path[len("files/"):])
            if path.startswith("pay/"):
                return self.send(200, ("Stand-in payment page for order %s: no payment is taken here.\n"
                                       % path[4:]).encode(), "text/plain; charset=utf-8")
            base = "http://%s/" % (self.headers.get("Host") or "%s:%d" % self.server.server_address[:2])
            status, reply = server.handle(self.command, path, query, form, self.headers.get("token"), base)
            self.send(status, json.dumps(reply, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8")

        def serve_file(self, path):
            data, kind = small_file(path)
            rate = APP_RATE if path.startswith("app/") else None
            rng = re.match(r"bytes=(\d+)-(\d*)$", self.headers.get("Range") or "")
            if rng and int(rng.group(1)) < len(data):
                start = int(rng.group(1))
                end = int(rng.group(2)) if rng.group(2) else len(data) - 1
                part = data[start:end + 1]
                return self.send(206, part, kind, [("Content-Range", "bytes %d-%d/%d" % (start, start + len(part) - 1, len(data))),
                                                   ("Accept-Ranges", "bytes")], rate)
            self.send(200, data, kind, [("Accept-Ranges", "bytes")], rate)

        do_GET = do_POST = do_HEAD = serve

    return Handler


MAGIC = b"\x78\xaa"


class Relay(socketserver.BaseRequestHandler):
    """The NIO relay that NioManager's SocketClient links to (frames: MAGIC, 2-byte length, 2-byte
    cmd + body, 0x16; numbers big-endian, doubles little-endian, as app.protocol.codec has them).
    It takes a signed-in token with NIO on, starts a trip at the first moving fix, keeps the fixes
    sent, and ends the trip on the unit's stop request (StopNowTripRequest), keeping it as an
    uploaded trip; heartbeats are answered."""

    def send(self, cmd, body=b""):
        msg = struct.pack(">h", cmd) + body
        self.request.sendall(MAGIC + struct.pack(">H", len(msg)) + msg + b"\x16")

    def read(self, n):
        data = b""
        while len(data) < n:
            part = self.request.recv(n - len(data))
            if not part:
                raise EOFError
            data += part
        return data

    def handle(self):
        app, user = self.server.app, None
        try:
            while True:
                head = self.read(4)
                if head[:2] != MAGIC:
                    return
                msg = self.read(struct.unpack(">H", head[2:])[0] + 1)[:-1]
                cmd, body = struct.unpack(">h", msg[:2])[0], msg[2:]
                with app.s.lock:
                    if cmd == 101:
                        self.send(201)
                    elif cmd == 301:
                        user = app.s.user(body[2:].decode("utf-8"))
                        ok = user is not None and user["canUseNio"] == 1
                        self.send(302, body[:2] + bytes([0 if ok else 1]))
                    elif user is None:
                        continue
                    elif cmd == 307:
                        trip = app.s.nio_trips.get(user["id"])
                        first = trip["points"][0] if trip else (0.0, 0.0)
                        self.send(308, body[:2] + bytes([3 if trip else 0]) + struct.pack(
                            ">q", trip["start"] if trip else 0) + struct.pack("<dd", first[0], first[1]))
                    elif cmd == 105:
                        points = app.s.nio_trips.get(user["id"], {}).get("points", [])
                        self.send(209, struct.pack(">i", len(points)) + b"".join(
                            struct.pack("<dd", p[0], p[1]) + struct.pack(">hq", p[2], p[3]) for p in points))
                    elif cmd == 102 and len(body) >= 26:
                        lat, lon = struct.unpack("<dd", body[:16])
                        speed, sec = struct.unpack(">hq", body[16:26])
                        trip = app.s.nio_trips.get(user["id"])
                        if trip is None and speed > 0:
                            trip = app.s.nio_trips[user["id"]] = {"start": sec * 1000, "points": []}
                            self.send(208, struct.pack(">q", trip["start"]))
                        if trip is not None:
                            trip["points"].append((lat, lon, speed, sec))
                    elif cmd == 305:
                        trip = app.s.nio_trips.pop(user["id"], None)
                        if trip and len(trip["points"]) >= 2:
                            app.add_trip(user, trip["points"], trip["start"], json.dumps(
                                [{"latitude": p[0], "longitude": p[1], "speed": p[2], "time": p[3]} for p in trip["points"]]))
                        self.send(306, body[:2])
                        self.send(204)
        except (EOFError, OSError):
            pass


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser(description=__doc__.split("\n\n")[0])
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=8090, help="0 picks a free port")
    parser.add_argument("--data", default=os.path.join(here, "data.json"))
    parser.add_argument("--log", action="store_true", help="print each request on stderr")
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        data = json.load(f)
    app = Server(data)
    relay = socketserver.ThreadingTCPServer((args.host, 0), Relay)
    relay.daemon_threads, relay.app, app.relay_address = True, app, relay.server_address[:2]
    threading.Thread(target=relay.serve_forever, daemon=True).start()
    httpd = ThreadingHTTPServer((args.host, args.port), make_handler(app, args.log))
    httpd.daemon_threads = True
    print("serving http://%s:%d/" % httpd.server_address[:2], flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
