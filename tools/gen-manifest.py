#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml: every concrete Activity subclass in the build (src/main/java
less build-excludes.txt), the permissions the code asks for, the launcher, the FileProvider.
Usage (from the project root): python3 tools/gen-manifest.py"""
import os
import re

ROOT = "src/main/java"
excluded = set()
if os.path.exists("build-excludes.txt"):
    for line in open("build-excludes.txt", encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)

supers, abstract, fqn, perms = {}, set(), {}, set()
decl = re.compile(r"^\s*(?:public\s+|open\s+|abstract\s+|final\s+|internal\s+)*(abstract\s+)?(?:open\s+)?class\s+(\w+)"
                  r"(?:<[^{]*?>)?(?:\s*\([^)]*\))?\s*(?:extends\s+([\w.]+)|:\s*([\w.]+))", re.M)
for dirpath, _, files in os.walk(ROOT):
    for f in files:
        path = os.path.join(dirpath, f)
        if path in excluded or not f.endswith((".kt", ".java")):
            continue
        text = open(path, encoding="utf-8", errors="replace").read()
        pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        perms.update(re.findall(r"(?:Manifest\.permission\.|\"android\.permission\.)([A-Z_]+)", text))
        for m in decl.finditer(text):
            name, sup = m.group(2), (m.group(3) or m.group(4)).split(".")[-1]
            supers[name] = sup
            if m.group(1) or re.search(r"abstract\s+(?:open\s+)?class\s+" + name + r"\b", text):
                abstract.add(name)
            fqn.setdefault(name, set()).add((pkg.group(1) if pkg else "") + "." + name)

BASES = {"Activity", "AppCompatActivity", "FragmentActivity", "ComponentActivity"}


def is_activity(name, seen=()):
    sup = supers.get(name)
    if sup is None or name in seen:
        return False
    return sup in BASES or is_activity(sup, seen + (name,))


LAUNCHER = "com.dalmeren.businesstravel.activity.WelcomeActivity"
acts = sorted(set(q for n in supers if n not in abstract and is_activity(n) for q in fqn[n]))
out = ['<?xml version="1.0" encoding="utf-8"?>',
       '<!-- Written by tools/gen-manifest.py from the activities in the build. -->',
       '<manifest xmlns:android="http://schemas.android.com/apk/res/android"',
       '    package="com.dalmeren.businesstravel"',
       '    android:versionCode="1"', '    android:versionName="1.0.0">', '',
       '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34" />']
out += ['    <uses-permission android:name="android.permission.%s" />' % p for p in sorted(perms | {"INTERNET"})]
out += ['', '    <application', '        android:name=".MainApplication"', '        android:allowBackup="false"',
        '        android:icon="@mipmap/ic_launcher"', '        android:label="@string/app_name"',
        '        android:theme="@style/AppTheme"', '        android:usesCleartextTraffic="true">']
for a in acts:
    if a == LAUNCHER:
        out += ['        <activity android:name="%s" android:exported="true">' % a,
                '            <intent-filter>', '                <action android:name="android.intent.action.MAIN" />',
                '                <category android:name="android.intent.category.LAUNCHER" />',
                '            </intent-filter>', '        </activity>']
    else:
        out.append('        <activity android:name="%s" />' % a)
out += ['        <provider', '            android:name="androidx.core.content.FileProvider"',
        '            android:authorities="com.changfunfly.businesstravel.fileprovider"',
        '            android:exported="false"', '            android:grantUriPermissions="true">',
        '            <meta-data', '                android:name="android.support.FILE_PROVIDER_PATHS"',
        '                android:resource="@xml/file_paths" />', '        </provider>',
        # What OkDownload's own manifest adds (its downloads find the app's context through it).
        '        <provider android:name="com.liulishuo.okdownload.OkDownloadProvider"',
        '            android:authorities="com.changfunfly.businesstravel.com.liulishuo.okdownload"',
        '            android:exported="false" />',
        '    </application>', '</manifest>', '']
open("src/main/AndroidManifest.xml", "w", encoding="utf-8").write("\n".join(out))
print("gen-manifest: %d activities, %d permissions" % (len(acts), len(perms | {"INTERNET"})))
